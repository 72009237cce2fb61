/*
 * Stand-in for the fusion game SDK host's channel template: each public call runs the matching
 * do* method of the channel with the host's game activity; the helpers log the host's side.
 */
package com.xhhd.gamesdk.channel;

import android.app.Activity;
import android.util.Log;

import com.xhhd.gamesdk.ApiCenterFuse;
import com.xhhd.gamesdk.bean.UserExtraData;
import com.xhhd.gamesdk.listener.OnRetryCallback;
import com.xhhd.gamesdk.zoo.PayParams;

import org.json.JSONObject;

public abstract class BaseXhhdChannelSdk {

    private static final String TAG = "XhhdHost";

    private Activity activity() {
        return ApiCenterFuse.getInstance().getActivity();
    }

    public void initSDK(XhhdParams params) {
        doParseChannelParams(params);
        doRequestPermission(activity());
        doInitSdk(activity());
    }

    public void login() {
        doLoginSdk(activity());
    }

    public void switchLogin() {
        doSwitchLogin(activity());
    }

    public void logout() {
        doLogoutSdk(activity());
    }

    public void exitSDK() {
        doExitSdk(activity());
    }

    public void submitExtraData(UserExtraData extraData) {
        doSubmitExtraData(activity(), extraData);
    }

    public void pay(PayParams params) {
        doPaySdk(activity(), params);
    }

    protected void doInitFinish(boolean success) {
        Log.i(TAG, "init finished: " + success);
    }

    protected void setUpLoginState() {
        Log.i(TAG, "login under way");
    }

    protected void doLoginChannelResult(JSONObject result, OnRetryCallback callback) {
        Log.i(TAG, "host login with " + result);
        callback.LoginSuccess();
    }

    protected void exit(Activity activity) {
        Log.i(TAG, "exit game");
        activity.finish();
    }

    protected abstract void doParseChannelParams(XhhdParams params);

    protected abstract void doRequestPermission(Activity activity);

    protected abstract void doInitSdk(Activity activity);

    protected abstract void doLoginSdk(Activity activity);

    protected abstract boolean doSwitchLogin(Activity activity);

    protected abstract boolean doLogoutSdk(Activity activity);

    protected abstract boolean doExitSdk(Activity activity);

    protected abstract void doSubmitExtraData(Activity activity, UserExtraData extraData);

    protected abstract void doPaySdk(Activity activity, PayParams params);
}
