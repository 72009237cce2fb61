/*
 * Stand-in for the fusion game SDK host's application adapter: the host calls these from its
 * Application; each logs the event.
 */
package com.xhhd.gamesdk.application;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class XhhdAppAdapter {

    private static final String TAG = "XhhdHost";

    public void onAppAttachBaseContext(Context base) {
        Log.i(TAG, "onAppAttachBaseContext");
    }

    public void onAppCreate() {
        Log.i(TAG, "onAppCreate");
    }

    public void onAppConfigurationChanged(Configuration newConfig) {
        Log.i(TAG, "onAppConfigurationChanged " + newConfig);
    }

    public void onAppTerminate() {
        Log.i(TAG, "onAppTerminate");
    }
}
