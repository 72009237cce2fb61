/*
 * Asks the device's OAID provider for the OAID. The provider is found by name at run time and is
 * never linked at compile time; where it is missing or fails, the callback gets "".
 */
package com.dralato.release.util;

import android.content.Context;

import java.lang.reflect.Method;

public class OAIdReflector {

    private static final String PROVIDER = "com.dralato.release.device.OaidProvider";

    public interface Callback {
        void onResult(String value);
    }

    public static void getOAId(Context context, Callback callback) {
        String value = "";
        try {
            Method method = Class.forName(PROVIDER).getMethod("getOAID", Context.class);
            Object result = method.invoke(null, context);
            if (result != null) {
                value = result.toString();
            }
        } catch (Throwable e) {
            SDKLog.e("YYRelease", "[OAIdReflector] no OAID provider: " + e);
        }
        callback.onResult(value);
    }
}
