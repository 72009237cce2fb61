/*
 * Keeps the SDK's values in one SharedPreferences file; an absent key reads as "".
 */
package com.dralato.release.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {

    private static final String NAME = "dralato_release_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
