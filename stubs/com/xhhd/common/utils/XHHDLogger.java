/*
 * Stand-in for the fusion game SDK host's logger.
 */
package com.xhhd.common.utils;

import android.util.Log;

public class XHHDLogger {

    private static final String TAG = "XHHDLogger";
    private static final XHHDLogger INSTANCE = new XHHDLogger();

    public static XHHDLogger getInstance() {
        return INSTANCE;
    }

    public void i(String msg) {
        Log.i(TAG, msg);
    }

    public void e(String msg) {
        Log.e(TAG, msg);
    }

    /** Logs msg at level 1 (info) or 4 (error). */
    public void setTesting(int code, int level, String msg) {
        if (level == 4) {
            e(msg);
        } else {
            i(msg);
        }
    }
}
