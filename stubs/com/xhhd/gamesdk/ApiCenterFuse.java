/*
 * Stand-in for the fusion game SDK host: holds what the host gives a channel plug-in (its
 * Application, the game Activity, the channel params, the registered activity lifecycle) and logs
 * the host's side of logout and the order query.
 */
package com.xhhd.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.xhhd.gamesdk.channel.ActivityLifeCycleImpl;
import com.xhhd.gamesdk.channel.XhhdParams;
import com.xhhd.gamesdk.zoo.PayParams;

public class ApiCenterFuse {

    private static final String TAG = "XhhdHost";
    private static final ApiCenterFuse INSTANCE = new ApiCenterFuse();

    private Application application;
    private Activity activity;
    private XhhdParams sdkParams;
    private ActivityLifeCycleImpl activityLifeCycle;

    public static ApiCenterFuse getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public XhhdParams getSdkParams() {
        return sdkParams;
    }

    public void setSdkParams(XhhdParams sdkParams) {
        this.sdkParams = sdkParams;
    }

    /** The host passes each game activity event to the impl registered here. */
    public ActivityLifeCycleImpl getActivityLifeCycle() {
        return activityLifeCycle;
    }

    public void setActivityLifeCycle(ActivityLifeCycleImpl activityLifeCycle) {
        Log.i(TAG, "activity lifecycle registered");
        this.activityLifeCycle = activityLifeCycle;
    }

    public void onLogout() {
        Log.i(TAG, "host logged out");
    }

    public void queryPayResult(PayParams params) {
        Log.i(TAG, "queryPayResult orderID=" + params.getOrderID() + " money=" + params.getMoney());
    }
}
