/*
 * Keeps one shared instance that resolves two device identifiers, an OAID and an Android ID, and
 * holds them in memory for the getters. prepare resolves the Android ID first and then the OAID.
 * Each is looked up in turn from memory, then from a value cached through SpUtil, then from the
 * platform, and last from a local source, which runs only when the static enable flag is set. A
 * value found from the platform or the local source is written to the cache, so later runs stop at
 * the cache step. The local OAID lookup delivers its value through a callback, so getOaId reflects
 * it only once that callback has run.
 */
package com.dralato.release.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.dralato.release.platform.Iplatform;

import java.security.MessageDigest;

public class DeviceInfo {

    /**
     * Gates the last-resort lookup in both prepare methods; it defaults to false, and while false
     * an identifier the platform cannot supply stays empty.
     */
    public static boolean enable;

    /**
     * Holder idiom: the instance is built when Holder is first initialised by this call, and class
     * initialisation makes that happen once.
     */
    public static DeviceInfo getInstance() {
        return Holder.instance;
    }

    private static class Holder {
        private static final DeviceInfo instance = new DeviceInfo();
    }

    /**
     * An empty string means "not resolved yet", so the getters return "" rather than null until
     * some step succeeds.
     */
    private String oaId = "";
    private String androidId = "";

    public String getOaId() {
        return oaId;
    }

    public String getAndroidId() {
        return androidId;
    }

    /**
     * Both steps share one try, so an exception in the Android ID step also skips the OAID step.
     * Calling again after success is cheap, because each step returns at its in-memory check.
     */
    public void prepare(Context context, Iplatform platform) {
        try {
            prepareAndroidId(context, platform);
            prepareOAId(context, platform);
        } catch (Exception e) {
            e.printStackTrace();
            log("Error preparing device info: " + e.getMessage());
        }
    }

    private void prepareOAId(final Context context, Iplatform platform) {
        if (!TextUtils.isEmpty(oaId)) {
            log("OAId from memory: " + oaId);
            return;
        }

        // This key string must stay unchanged, or values cached on earlier runs will not be found.
        String saveOaId = SpUtil.getString(context, "merge_sdk_save_oaid");
        if (!TextUtils.isEmpty(saveOaId)) {
            log("OAId from cache: " + saveOaId);
            oaId = saveOaId;
            return;
        }

        String id = platform.getOaId(context);
        if (!TextUtils.isEmpty(id)) {
            log("OAId from platform: " + id);
            oaId = id;
            SpUtil.saveString(context, "merge_sdk_save_oaid", id);
            return;
        }

        // Nothing is cached on this path, so the next prepare call retries every step.
        if (!enable) {
            log("OAId not enabled, empty");
            return;
        }

        OAIdReflector.getOAId(context, new OAIdReflector.Callback() {
            @Override
            public void onResult(String value) {
                log("OAId from reflection: " + value);
                // Empty results are neither kept nor cached, which leaves the next prepare call
                // free to retry.
                if (!TextUtils.isEmpty(value)) {
                    oaId = value;
                    SpUtil.saveString(context, "merge_sdk_save_oaid", value);
                }
            }
        });
    }

    private void prepareAndroidId(Context context, Iplatform platform) {
        if (!TextUtils.isEmpty(androidId)) {
            log("AndroidId from memory: " + androidId);
            return;
        }

        String saveAndroidId = SpUtil.getString(context, "marge_sdk_save_androidId");

        if (!TextUtils.isEmpty(saveAndroidId)) {
            log("AndroidId from cache: " + saveAndroidId);
            androidId = saveAndroidId;
            return;
        }

        String id = platform.getAndroidId(context);
        if (!TextUtils.isEmpty(id)) {
            log("AndroidId from platform: " + id);
            androidId = id;
            // 注意，一定要把获取到的android_id存到本地。
            SpUtil.saveString(context, "marge_sdk_save_androidId", id);
            return;
        }

        if (!enable) {
            log("AndroidId not enabled, empty");
            return;
        }

        // Reached only when memory, cache and platform all gave nothing and enable is true.
        id = getEncryptAndroidId(context);
        if (!TextUtils.isEmpty(id)) {
            log("AndroidId from device: " + id);
            androidId = id;
            // 注意，一定要把获取到的android_id存到本地。
            SpUtil.saveString(context, "marge_sdk_save_androidId", id);
        }
    }

    /**
     * @param context 上下文
     * @return 加密后的AndroidId
     */
    private String getEncryptAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The raw id is joined with the device model and hashed; for example, id "abc" on model
        // "X1" hashes the string "abc_X1" into 32 hex characters.
        if (!TextUtils.isEmpty(id)) {
            // 获取加密的AndroidId
            id = stringToMD5(id + "_" + Build.MODEL);
        } else {
            // Returning "" makes the caller skip both the field assignment and the cache write.
            id = "";
        }
        return id;
    }

    private String stringToMD5(String str) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            // A null result counts as empty at the call site, because TextUtils.isEmpty treats
            // null as empty, so nothing is stored.
            return null;
        }
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // b & 0xFF maps the signed byte to 0–255, so -1 becomes "ff". Values below 0x10 get a
            // leading zero, so 0x0A becomes "0a" and every byte yields exactly two characters.
            if ((b & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toHexString(b & 0xFF));
        }
        return hex.toString();
    }

    private void log(String content) {
        SDKLog.e("YYRelease", "[DeviceInfo] " + content);
    }
}
