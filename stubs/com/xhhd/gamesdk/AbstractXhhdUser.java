/*
 * Stand-in for the fusion game SDK host's user interface that a channel plug-in fills. The host
 * fills channelSupportedMethods from the channel params that it is given.
 */
package com.xhhd.gamesdk;

import com.xhhd.gamesdk.bean.UserExtraData;
import com.xhhd.gamesdk.channel.XhhdParams;

public abstract class AbstractXhhdUser {

    public static final String SUPPORTED_METHODS = "supportedMethods";

    protected String[] channelSupportedMethods;

    public AbstractXhhdUser() {
        XhhdParams params = ApiCenterFuse.getInstance().getSdkParams();
        String methods = params == null ? null : params.getString(SUPPORTED_METHODS);
        channelSupportedMethods = methods == null ? null : methods.split(",");
    }

    public abstract boolean isSupportMethod(String method);

    public abstract void init();

    public abstract void login();

    public abstract void switchLogin();

    public abstract void showAccountManage();

    public abstract void submitExtraData(UserExtraData extraData);

    public abstract void exit();

    public abstract void logout();
}
