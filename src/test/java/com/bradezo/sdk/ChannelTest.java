package com.bradezo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.dralato.release.ICallback;
import com.dralato.release.YYReleaseSDK;
import com.xhhd.gamesdk.AbstractXhhdUser;
import com.xhhd.gamesdk.ApiCenterFuse;
import com.xhhd.gamesdk.bean.UserExtraData;
import com.xhhd.gamesdk.channel.ActivityLifeCycleImpl;
import com.xhhd.gamesdk.channel.XhhdParams;
import com.xhhd.gamesdk.zoo.PayParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The channel's jobs as the host drives them, then the pay and role rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    /**
     * The game activity given to the host; checks look for its toString inside logged argument
     * lists.
     */
    private Activity activity;
    private XhhdBradezoUser user;
    private final XhhdBradezoPay pay = new XhhdBradezoPay();

    /**
     * Order matters here: the host holds the application, activity and params before the user is
     * built and init runs.
     */
    @Before
    public void setUpHost() {
        XhhdParams params = new XhhdParams();
        params.put(AbstractXhhdUser.SUPPORTED_METHODS, "login,logout,exit");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ApiCenterFuse.getInstance().setApplication(RuntimeEnvironment.getApplication());
        ApiCenterFuse.getInstance().setActivity(activity);
        ApiCenterFuse.getInstance().setSdkParams(params);
        user = new XhhdBradezoUser();
        user.init();
    }

    /**
     * Matches by substring against every line captured since the last clear, so a match can come
     * from an earlier step when the log was not cleared.
     */
    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the log first, so the checks that follow see only this order; the product is always
     * "gem"/"Gems".
     */
    private void payOrder(String orderId, String money, String extension) {
        ShadowLog.clear();
        pay.pay(new PayParams(orderId, "gem", "Gems", money, extension));
    }

    @Test
    public void appLifecycleReachesSdkWithHostApplication() {
        BradezoApplication app = new BradezoApplication();
        String application = RuntimeEnvironment.getApplication().toString();
        app.onAppAttachBaseContext(RuntimeEnvironment.getApplication());
        app.onAppCreate();
        app.onAppConfigurationChanged(new Configuration());
        app.onAppTerminate();
        for (String call : new String[]{"onAppAttachBaseContext[", "onAppCreate[", "onAppConfigurationChanged[", "onAppTerminate["}) {
            assertTrue(call, logged(call) && logged(application + "]"));
        }
    }

    @Test
    public void initStartsSdkAndFinishesHostInit() {
        // Nothing clears the log after setUpHost, so these checks read the lines that init wrote
        // there.
        for (String call : new String[]{"showSplash[", "sdkInit[", "onCreate["}) {
            assertTrue(call, logged(call + activity));
        }
        assertTrue(logged("init finished: true"));
    }

    @Test
    public void activityEventsReachSdkWithInitActivity() {
        // This stays null until an impl is registered, so the test relies on setUpHost having
        // registered one.
        ActivityLifeCycleImpl lifeCycle = ApiCenterFuse.getInstance().getActivityLifeCycle();
        lifeCycle.onActivityResult(1, 2, null);
        lifeCycle.onDestroy();
        lifeCycle.onNewIntent(new Intent());
        lifeCycle.onPause();
        lifeCycle.onResume();
        lifeCycle.onRestart();
        lifeCycle.onStart();
        lifeCycle.onStop();
        // The null Intent is printed by Arrays.toString as "null", which gives
        // "onActivityResult[1, 2, null, <activity>]".
        assertTrue(logged("onActivityResult[1, 2, null, " + activity));
        for (String call : new String[]{"onSdkDestory", "onNewIntent", "onSdkPause", "onSdkResume", "onRestart", "onSdkStart", "onSdkStop"}) {
            assertTrue(call, logged(call + "[") && logged(activity + "]"));
        }
    }

    @Test
    public void loginHandsSessionToHost() {
        user.login();
        assertTrue(logged("sdkLogin[" + activity));
        assertTrue(logged("login under way"));
        assertTrue(logged("host login with {\"sessionId\":\""));
        assertTrue(logged("\"appId\":\"" + activity.getPackageName() + "\",\"pid\":\""));
    }

    private void assertLoggedOut() {
        assertTrue(logged("onSdkLogOut[" + activity) && logged("host logged out"));
    }

    @Test
    public void switchAccountLogsHostOut() {
        user.switchLogin();
        assertLoggedOut();
    }

    @Test
    public void logoutLogsHostOut() {
        user.logout();
        assertLoggedOut();
    }

    @Test
    public void exitFinishesGameActivity() {
        user.exit();
        assertTrue(logged("onSdkExit[" + activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void supportedMethodsComeFromHostParams() {
        // setUpHost listed "login,logout,exit", so "login" is supported and "showAccountManage" is
        // not; pay is expected to accept any method name.
        assertTrue(user.isSupportMethod("login"));
        assertFalse(user.isSupportMethod("showAccountManage"));
        assertTrue(pay.isSupportMethod("anything"));
    }

    @Test
    public void roleDataGoesByTypeAndLaterPayCarriesIt() {
        // Worked mapping: type 3 gives setGameInfo with enterGame true, and the GameInfo is
        // roleId=r3, roleLevel=10, roleName=Ann, zoneId and serverId both from serverID s1,
        // zoneName=North from serverName, vipLevel=1 from roleVIP, and rolePower=0.
        user.submitExtraData(new UserExtraData(3, "r3", "Ann", "10", "1", "s1", "North"));
        assertTrue(logged("setGameInfo[" + activity + ", GameInfo{roleId=r3, roleLevel=10, roleName=Ann, zoneId=s1, serverId=s1, zoneName=North, vipLevel=1, rolePower=0}, true]"));
        assertTrue(logged("调用进入游戏"));
        user.submitExtraData(new UserExtraData(2, "r2", "Ann", "1", "0", "s1", "North"));
        assertTrue(logged("createRole[") && logged("角色信息上报成功"));
        user.submitExtraData(new UserExtraData(4, "r4", "Ann", "11", "1", "s1", "North"));
        assertTrue(logged("levelUpdate[" + activity + ", GameInfo{roleId=r4"));
        ShadowLog.clear();
        // Type 1 reaches none of setGameInfo, createRole or levelUpdate, yet the next pay still
        // carries role r1.
        user.submitExtraData(new UserExtraData(1, "r1", "Ann", "11", "1", "s1", "North"));
        assertFalse(logged("setGameInfo[") || logged("createRole[") || logged("levelUpdate["));
        payOrder("o1", "6", null);
        assertTrue(logged("doPay[" + activity + ", GameInfo{roleId=r1"));
    }

    @Test
    public void payConvertsYuanAndSendsExtension() {
        payOrder("o6", "6", "{\"sign\":\"s6\",\"notifyUrl\":\"http://localhost/n\"}");
        assertTrue(logged("GamePayInfo{extInfo=o6, money=600, notifyUrl=http://localhost/n, cpOrderId=o6, productCount=1, productId=gem, productName=Gems, sign=s6}"));
        assertTrue(logged("onError失败，code = 1"));
        assertFalse(logged("queryPayResult"));
    }

    @Test
    public void payExtensionMissingOrMalformedStillPaysWithEmptyValues() {
        for (String extension : new String[]{null, "{}", "not json"}) {
            payOrder("o", "6", extension);
            // "notifyUrl=, " and "sign=}" show empty strings, not null, which toString would print
            // as "null".
            assertTrue(extension, logged("doPay[") && logged("notifyUrl=, ") && logged("sign=}"));
        }
    }

    @Test
    public void payCentsAreTruncatedAndBelowHundredRefused() {
        // 1.009 yuan gives 100.9 fen, truncated to 100, which is allowed. 0.99 gives 99, which is
        // below 100, so the order is refused with a toast and never reaches doPay.
        payOrder("o", "1.009", null);
        assertTrue(logged("money=100,"));
        payOrder("o", "0.99", null);
        assertTrue(logged("支付失败，金额不能少于100分"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(logged("doPay["));
    }

    @Test
    public void payResultsQueryLastOrderOnSuccessAndCodes3And8() {
        payOrder("first", "6", null);
        payOrder("last", "8", null);
        ICallback callback = YYReleaseSDK.getInstance().getLastCallback();
        // Codes 3 and 8 and paySuccess each query the host for the last order with its yuan amount
        // "8"; code 5 does not.
        for (int code : new int[]{3, 8}) {
            ShadowLog.clear();
            callback.onError(code, "pending");
            assertTrue(logged("queryPayResult orderID=last money=8"));
        }
        ShadowLog.clear();
        callback.onError(5, "cancelled");
        assertFalse(logged("queryPayResult"));
        callback.paySuccess("ok");
        assertTrue(logged("queryPayResult orderID=last money=8"));
    }
}
