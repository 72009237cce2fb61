/*
 * Stand-in for the YYRelease sign-in and payment SDK: each call logs its name and arguments and
 * answers through the ICallback it is given; pay always answers unpaid. The last callback is kept
 * so that a test can report a result through it.
 */
package com.dralato.release;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.dralato.release.model.GameInfo;
import com.dralato.release.model.GamePayInfo;
import com.dralato.release.model.UserInfoModel;

import java.util.UUID;

public class YYReleaseSDK {

    private static final String TAG = "YYReleaseSDK";
    private static final YYReleaseSDK INSTANCE = new YYReleaseSDK();

    private final String pid = UUID.randomUUID().toString();
    private ICallback lastCallback;

    public static YYReleaseSDK getInstance() {
        return INSTANCE;
    }

    public ICallback getLastCallback() {
        return lastCallback;
    }

    private void log(String call, Object... args) {
        Log.i(TAG, call + java.util.Arrays.toString(args));
    }

    private ICallback keep(ICallback callback) {
        lastCallback = callback;
        return callback;
    }

    public void onAppAttachBaseContext(Context base, Application application) {
        log("onAppAttachBaseContext", base, application);
    }

    public void onAppCreate(Application application) {
        log("onAppCreate", application);
    }

    public void onAppConfigurationChanged(Configuration newConfig, Application application) {
        log("onAppConfigurationChanged", newConfig, application);
    }

    public void onAppTerminate(Application application) {
        log("onAppTerminate", application);
    }

    public void showSplash(Activity activity) {
        log("showSplash", activity);
    }

    public void sdkInit(Activity activity, ICallback callback) {
        log("sdkInit", activity);
        keep(callback).initSuccess();
    }

    public void onCreate(Activity activity) {
        log("onCreate", activity);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        log("onActivityResult", requestCode, resultCode, data, activity);
    }

    public void onSdkDestory(Activity activity) {
        log("onSdkDestory", activity);
    }

    public void onNewIntent(Intent intent, Activity activity) {
        log("onNewIntent", intent, activity);
    }

    public void onSdkPause(Activity activity) {
        log("onSdkPause", activity);
    }

    public void onSdkResume(Activity activity) {
        log("onSdkResume", activity);
    }

    public void onRestart(Activity activity) {
        log("onRestart", activity);
    }

    public void onSdkStart(Activity activity) {
        log("onSdkStart", activity);
    }

    public void onSdkStop(Activity activity) {
        log("onSdkStop", activity);
    }

    public void sdkLogin(Activity activity, ICallback callback) {
        log("sdkLogin", activity);
        UserInfoModel user = new UserInfoModel();
        user.sessionId = UUID.randomUUID().toString();
        user.appId = activity.getPackageName();
        user.pid = pid;
        keep(callback).loginSuccess(user);
    }

    public void doPay(Activity activity, GameInfo gameInfo, GamePayInfo payInfo, ICallback callback) {
        log("doPay", activity, gameInfo, payInfo);
        keep(callback).onError(1, "unpaid: no payment service here");
    }

    public void setGameInfo(Activity activity, GameInfo gameInfo, boolean enterGame, ICallback callback) {
        log("setGameInfo", activity, gameInfo, enterGame);
        keep(callback).setGameInfoSuccess(gameInfo.toString());
    }

    public void createRole(Activity activity, GameInfo gameInfo, ICallback callback) {
        log("createRole", activity, gameInfo);
        keep(callback).createRoleSuccess();
    }

    public void levelUpdate(Activity activity, GameInfo gameInfo) {
        log("levelUpdate", activity, gameInfo);
    }

    public void onSdkLogOut(Activity activity, GameInfo gameInfo, ICallback callback) {
        log("onSdkLogOut", activity, gameInfo);
        keep(callback).logoutSuccess();
    }

    public void onSdkExit(Activity activity, GameInfo gameInfo, ICallback callback) {
        log("onSdkExit", activity, gameInfo);
        keep(callback).exitSuccess();
    }
}
