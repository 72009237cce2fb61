/*
 * Stand-in for the YYRelease sign-in and payment SDK: the signed-in user.
 */
package com.dralato.release.model;

public class UserInfoModel {

    public String sessionId;
    public String appId;
    public String pid;

    @Override
    public String toString() {
        return "UserInfoModel{sessionId=" + sessionId + ", appId=" + appId + ", pid=" + pid + "}";
    }
}
