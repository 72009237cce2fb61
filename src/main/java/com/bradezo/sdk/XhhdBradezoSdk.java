/*
 * Connects the base channel SDK's hooks to YYReleaseSDK through a single shared ICallback. Init
 * success completes base init. Login success packs sessionId, appId and pid into JSON for channel
 * login. Logout success notifies ApiCenterFuse, and a pay success or error codes 3 and 8 start an
 * order query. Three fields carry state between calls: activity from doInitSdk, param from the
 * latest doPaySdk, and gameInfo from the latest doSubmitExtraData. gameInfo stays null until
 * doSubmitExtraData runs, and that null is what pay, logout and exit pass to YYReleaseSDK before
 * then.
 */
package com.bradezo.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.xhhd.common.utils.XHHDLogger;
import com.xhhd.gamesdk.ApiCenterFuse;
import com.xhhd.gamesdk.bean.UserExtraData;
import com.xhhd.gamesdk.channel.ActivityLifeCycleImpl;
import com.xhhd.gamesdk.channel.BaseXhhdChannelSdk;
import com.xhhd.gamesdk.channel.XhhdParams;
import com.xhhd.gamesdk.listener.OnRetryCallback;
import com.xhhd.gamesdk.zoo.PayParams;
import com.dralato.release.ICallback;
import com.dralato.release.YYReleaseSDK;
import com.dralato.release.model.GameInfo;
import com.dralato.release.model.GamePayInfo;
import com.dralato.release.model.UserInfoModel;

import org.json.JSONException;
import org.json.JSONObject;

public class XhhdBradezoSdk extends BaseXhhdChannelSdk {

    private XhhdBradezoSdk() {
    }

    /**
     * Holder class: the private constructor runs once, when getInstance first touches INSTANCE.
     */
    public static class XianyuSDKInstance {
        private static final XhhdBradezoSdk INSTANCE = new XhhdBradezoSdk();
    }

    public static XhhdBradezoSdk getInstance() {
        return XianyuSDKInstance.INSTANCE;
    }

    /**
     * Set in doInitSdk; exitSuccess passes it to exit.
     */
    private Activity activity;

    /**
     * Every YYReleaseSDK call in this class gets this same instance, so its handlers must work for
     * whichever request finished.
     */
    private ICallback callback = new ICallback() {
        @Override
        public void initSuccess() {
            XHHDLogger.getInstance().setTesting(0, 1, "======初始化成功======");
            doInitFinish(true);
        }

        @Override
        public void loginSuccess(UserInfoModel userInfoModel) {
            XHHDLogger.getInstance().i("======登录成功======UserInfoModel ： " + userInfoModel.toString());
            try {
                JSONObject object = new JSONObject();
                // Logs only whether sessionId is present, never its value.
                Log.i("gsdk", "loginSuccess_sessionId:: " + (userInfoModel.sessionId != null ? "***" : "null"));
                object.put("sessionId", userInfoModel.sessionId);
                object.put("appId", userInfoModel.appId);
                object.put("pid", userInfoModel.pid);
                // Both retry hooks are empty, so neither success nor a retry request triggers
                // anything here.
                doLoginChannelResult(object, new OnRetryCallback() {
                    @Override
                    public void LoginSuccess() {

                    }

                    @Override
                    public void onNeedRetry() {
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void setGameInfoSuccess(String s) {
            XHHDLogger.getInstance().i("======调用进入游戏======");
        }

        @Override
        public void createRoleSuccess() {
            XHHDLogger.getInstance().i("======角色信息上报成功======");
        }

        @Override
        public void logoutSuccess() {
            XHHDLogger.getInstance().i("======登出成功======");
            ApiCenterFuse.getInstance().onLogout();
        }

        @Override
        public void paySuccess(String msg) {
            // Uses the PayParams kept by the most recent doPaySdk, so the queried order is always
            // the last one started.
            ApiCenterFuse.getInstance().queryPayResult(param);
            XHHDLogger.getInstance().setTesting(0, 1, "支付成功");
        }

        @Override
        public void onError(int code, String msg) {
            // Only codes 3 and 8 query the order; any other code is just logged.
            if (code == 3 || code == 8) { // 这两种错误码下查询订单结果
                ApiCenterFuse.getInstance().queryPayResult(param);
            }
            XHHDLogger.getInstance().setTesting(0, 4, "onError失败，code = " + code + "; msg = " + msg);
        }

        @Override
        public void exitSuccess() {
            // The base exit runs only after YYReleaseSDK confirms exit through this callback.
            exit(activity);
        }
    };

    @Override
    protected void doParseChannelParams(XhhdParams params) {
    }

    @Override
    protected void doRequestPermission(Activity activity) {
    }

    @Override
    protected void doInitSdk(Activity activity) {
        this.activity = activity;
        YYReleaseSDK.getInstance().showSplash(activity);
        YYReleaseSDK.getInstance().sdkInit(activity, callback);
        YYReleaseSDK.getInstance().onCreate(activity);
        // Each host activity lifecycle event is forwarded to the matching YYReleaseSDK method,
        // along with the activity given to doInitSdk.
        ApiCenterFuse.getInstance().setActivityLifeCycle(new ActivityLifeCycleImpl() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                YYReleaseSDK.getInstance().onActivityResult(requestCode, resultCode, data, activity);
            }

            @Override
            public void onDestroy() {
                YYReleaseSDK.getInstance().onSdkDestory(activity);
            }

            @Override
            public void onNewIntent(Intent intent) {
                YYReleaseSDK.getInstance().onNewIntent(intent, activity);
            }

            @Override
            public void onPause() {
                YYReleaseSDK.getInstance().onSdkPause(activity);
            }

            @Override
            public void onResume() {
                YYReleaseSDK.getInstance().onSdkResume(activity);
            }

            @Override
            public void onRestart() {
                YYReleaseSDK.getInstance().onRestart(activity);
            }

            @Override
            public void onStart() {
                YYReleaseSDK.getInstance().onSdkStart(activity);
            }

            @Override
            public void onStop() {
                YYReleaseSDK.getInstance().onSdkStop(activity);
            }
        });
    }

    @Override
    protected void doLoginSdk(Activity activity) {
        YYReleaseSDK.getInstance().sdkLogin(activity, callback);
        // The login result arrives later through callback.loginSuccess, not from this call.
        setUpLoginState();
    }

    private PayParams param;

    @Override
    protected void doPaySdk(Activity activity, PayParams param) {
        // Kept so paySuccess and onError can query this order later.
        this.param = param;
        String extension = param.getExtension();
        String sign = "";
        String notifyUrl = "";
        // Missing keys leave sign and notifyUrl as "", because optString returns "" for absent
        // keys. Malformed JSON is caught here, and the payment still goes ahead with empty values.
        if (!TextUtils.isEmpty(extension)) {
            try {
                JSONObject jsonObject = new JSONObject(extension);
                sign = jsonObject.optString("sign");
                notifyUrl = jsonObject.optString("notifyUrl");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Converts the yuan string to cents and truncates via the int cast: "6" gives 600 and
        // "0.5" gives 50. A null or non-numeric money value throws out of this method.
        int money = (int) (Float.parseFloat(param.getMoney()) * 100);
        // The minimum is 100 cents. Below that, a toast is shown and nothing reaches YYReleaseSDK,
        // so no callback fires for this attempt.
        if (money < 100) {
            XHHDLogger.getInstance().e("支付失败，金额不能少于100分");
            Toast.makeText(activity, "支付失败", Toast.LENGTH_LONG).show();
            return;
        }

        GamePayInfo gamePayInfo = new GamePayInfo();
        // The order ID is sent both as the extra info and as the CP order ID.
        gamePayInfo.setExtInfo(param.getOrderID());
        gamePayInfo.setMoney(String.valueOf(money));
        gamePayInfo.setNotifyUrl(notifyUrl);
        gamePayInfo.setCpOrderId(param.getOrderID());
        gamePayInfo.setProductCount(1);
        gamePayInfo.setProductId(param.getProductId());
        gamePayInfo.setProductName(param.getProductName());
        gamePayInfo.setSign(sign);
        XHHDLogger.getInstance().i("doPaySDK[ " + gamePayInfo.toString() + "; " + gameInfo + "]");
        YYReleaseSDK.getInstance().doPay(activity, gameInfo, gamePayInfo, callback);
    }

    private GameInfo gameInfo;

    @Override
    protected void doSubmitExtraData(Activity activity, UserExtraData extraData) {
        // gameInfo is replaced on every submit, whatever the data type, so even unhandled types
        // change the role info later sent with pay, logout and exit.
        gameInfo = new GameInfo();
        gameInfo.setRoleId(extraData.getRoleID());
        gameInfo.setRoleLevel(extraData.getRoleLevel());
        gameInfo.setRoleName(extraData.getRoleName());
        // The server ID fills both zone and server ID, the server name serves as the zone name,
        // and role power is always "0".
        gameInfo.setZoneId(extraData.getServerID());
        gameInfo.setServerId(extraData.getServerID());
        gameInfo.setZoneName(extraData.getServerName());
        gameInfo.setVipLevel(extraData.getRoleVIP());
        gameInfo.setRolePower("0");
        XHHDLogger.getInstance().setTesting(0, 1, "doSubmitExtraData[DataType=" + extraData.getDataType() + ": GameInfo=" + gameInfo.toString() + "]");

        // Only types 2, 3 and 4 reach YYReleaseSDK; any other type just updates gameInfo and is
        // logged.
        switch (extraData.getDataType()) {
            case 3: // 角色信息上报
                YYReleaseSDK.getInstance().setGameInfo(activity, gameInfo, true, callback);
                break;
            case 2: // 用户创建角色上报
                YYReleaseSDK.getInstance().createRole(activity, gameInfo, callback);
                break;
            case 4: // 用户升级之后上报角色信息
                YYReleaseSDK.getInstance().levelUpdate(activity, gameInfo);
                break;
        }
    }

    /**
     * Performs the same logout call as doLogoutSdk; ApiCenterFuse.onLogout follows only through
     * callback.logoutSuccess.
     */
    @Override
    protected boolean doSwitchLogin(Activity activity) {
        // 调用登出接口
        YYReleaseSDK.getInstance().onSdkLogOut(activity, gameInfo, callback);
        return true;
    }

    @Override
    protected boolean doExitSdk(Activity activity) {
        // Returns true at once; the actual exit happens when callback.exitSuccess fires.
        YYReleaseSDK.getInstance().onSdkExit(activity, gameInfo, callback);
        return true;
    }

    @Override
    protected boolean doLogoutSdk(Activity activity) {
        // 调用登出接口
        YYReleaseSDK.getInstance().onSdkLogOut(activity, gameInfo, callback);
        return true;
    }
}
