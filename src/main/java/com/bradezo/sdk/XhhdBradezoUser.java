/*
 * User adapter that passes init, login, account switch, role data, exit and logout to the
 * XhhdBradezoSdk singleton. Init supplies ApiCenterFuse's SDK params, and account management does
 * nothing.
 */
package com.bradezo.sdk;

import com.xhhd.common.utils.Arrays;
import com.xhhd.gamesdk.AbstractXhhdUser;
import com.xhhd.gamesdk.ApiCenterFuse;
import com.xhhd.gamesdk.bean.UserExtraData;

public class XhhdBradezoUser extends AbstractXhhdUser {
    @Override
    public boolean isSupportMethod(String method) {
        // A method counts as supported only if it appears in the inherited channelSupportedMethods
        // list.
        return Arrays.contain(channelSupportedMethods, method);
    }

    @Override
    public void init() {
        XhhdBradezoSdk.getInstance().initSDK(ApiCenterFuse.getInstance().getSdkParams());
    }

    @Override
    public void login() {
        XhhdBradezoSdk.getInstance().login();
    }

    @Override
    public void switchLogin() {
        XhhdBradezoSdk.getInstance().switchLogin();
    }

    @Override
    public void showAccountManage() {

    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        XhhdBradezoSdk.getInstance().submitExtraData(extraData);
    }

    @Override
    public void exit() {
        XhhdBradezoSdk.getInstance().exitSDK();
    }

    @Override
    public void logout() {
        XhhdBradezoSdk.getInstance().logout();
    }
}
