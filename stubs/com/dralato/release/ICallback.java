/*
 * Stand-in for the YYRelease sign-in and payment SDK: the results it reports.
 */
package com.dralato.release;

import com.dralato.release.model.UserInfoModel;

public interface ICallback {

    void initSuccess();

    void loginSuccess(UserInfoModel userInfoModel);

    void setGameInfoSuccess(String msg);

    void createRoleSuccess();

    void logoutSuccess();

    void paySuccess(String msg);

    void onError(int code, String msg);

    void exitSuccess();
}
