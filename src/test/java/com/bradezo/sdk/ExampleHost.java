/*
 * The start of this plug-in: plays the fusion game SDK host's part under Robolectric and runs
 * every job in a host's order, printing each log line. Run: mvn -q -B test -Dtest=ExampleHost
 */
package com.bradezo.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.dralato.release.platform.Iplatform;
import com.dralato.release.util.DeviceInfo;
import com.xhhd.gamesdk.AbstractXhhdUser;
import com.xhhd.gamesdk.ApiCenterFuse;
import com.xhhd.gamesdk.bean.UserExtraData;
import com.xhhd.gamesdk.channel.ActivityLifeCycleImpl;
import com.xhhd.gamesdk.channel.XhhdParams;
import com.xhhd.gamesdk.zoo.PayParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExampleHost {

    /**
     * Prints a divider, so the echoed log lines fall under the step that wrote them.
     */
    private static void step(String name) {
        System.out.println("---- " + name);
    }

    @Test
    public void run() {
        // Makes Robolectric echo each log line to standard output as it is written.
        ShadowLog.stream = System.out;
        step("host: application, game activity, channel params");
        XhhdParams params = new XhhdParams();
        // Unlike ChannelTest, switchLogin is listed here as well.
        params.put(AbstractXhhdUser.SUPPORTED_METHODS, "login,switchLogin,logout,exit");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ApiCenterFuse host = ApiCenterFuse.getInstance();
        host.setApplication(RuntimeEnvironment.getApplication());
        host.setActivity(activity);
        host.setSdkParams(params);

        step("application attach and create");
        BradezoApplication application = new BradezoApplication();
        application.onAppAttachBaseContext(RuntimeEnvironment.getApplication());
        application.onAppCreate();

        // Built only after the host has its params, in a host's order.
        XhhdBradezoUser user = new XhhdBradezoUser();
        XhhdBradezoPay pay = new XhhdBradezoPay();
        step("supported methods");
        System.out.println("user login: " + user.isSupportMethod("login")
                + ", user showAccountManage: " + user.isSupportMethod("showAccountManage")
                + ", pay pay: " + pay.isSupportMethod("pay") + ", pay refund: " + pay.isSupportMethod("refund"));

        step("init");
        user.init();
        step("activity events");
        // Fetched after init; the host holds no lifecycle impl until one is registered.
        ActivityLifeCycleImpl lifeCycle = host.getActivityLifeCycle();
        lifeCycle.onStart();
        lifeCycle.onResume();
        lifeCycle.onNewIntent(new Intent());
        lifeCycle.onPause();

        step("login");
        user.login();
        step("role data: create, enter game, level up");
        // Data types 2, 3 and 4 are create role, enter game and level up, which ChannelTest maps
        // to createRole, setGameInfo and levelUpdate.
        user.submitExtraData(new UserExtraData(2, "1001", "Ann", "1", "0", "s1", "North"));
        user.submitExtraData(new UserExtraData(3, "1001", "Ann", "1", "0", "s1", "North"));
        user.submitExtraData(new UserExtraData(4, "1001", "Ann", "2", "0", "s1", "North"));

        step("pay 6 yuan");
        pay.pay(new PayParams("order-1", "gem60", "60 gems", "6", "{\"sign\":\"abc123\",\"notifyUrl\":\"http://localhost/notify\"}"));
        step("pay 0.5 yuan");
        // 0.5 yuan is 50 fen, under the 100-fen floor, so ChannelTest expects a refusal toast,
        // printed next.
        pay.pay(new PayParams("order-2", "gem5", "5 gems", "0.5", null));
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

        step("switch account");
        user.switchLogin();
        step("logout");
        user.logout();

        step("device ids");
        // With enable on and the platform giving "" and null, the printed ids come from the device
        // side, hashed and cached as DeviceInfoTest checks.
        DeviceInfo.enable = true;
        DeviceInfo.getInstance().prepare(activity, new Iplatform() {
            @Override
            public String getOaId(Context context) {
                return "";
            }

            @Override
            public String getAndroidId(Context context) {
                return null;
            }
        });
        System.out.println("androidId: " + DeviceInfo.getInstance().getAndroidId()
                + ", oaId: " + DeviceInfo.getInstance().getOaId());

        step("exit");
        // Exit is expected to finish the game activity, which the next line prints.
        user.exit();
        System.out.println("game activity finishing: " + activity.isFinishing());
        step("configuration change and terminate");
        // Application events are still passed on after the activity has finished.
        application.onAppConfigurationChanged(new Configuration());
        application.onAppTerminate();
    }
}
