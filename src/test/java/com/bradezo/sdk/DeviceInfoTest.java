/*
 * Checks how DeviceInfo.prepare fills its two ids. With enable set, the android id from Settings
 * is hashed with MD5 and an OAID is found locally; both are cached under their SpUtil keys.
 * Without enable, ids come from memory first, then from the cache, then from the Iplatform passed
 * in. Each test sets the Settings android id and the enable flag before calling prepare.
 */
package com.bradezo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.provider.Settings;

import com.dralato.release.platform.Iplatform;
import com.dralato.release.util.DeviceInfo;
import com.dralato.release.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * DeviceInfo keeps found ids in its singleton, so each test that finds one runs in its own
 * Robolectric sandbox (a distinct Config), which loads a fresh DeviceInfo.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    /**
     * The Robolectric application, whose SharedPreferences and Settings belong to the current
     * sandbox.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns fixed ids whatever context is passed; null or "" stand for a platform that has no
     * id.
     */
    private static Iplatform platform(final String oaId, final String androidId) {
        return new Iplatform() {
            @Override
            public String getOaId(Context context) {
                return oaId;
            }

            @Override
            public String getAndroidId(Context context) {
                return androidId;
            }
        };
    }

    @Test
    @Config(instrumentedPackages = "com.dralato.release.util")
    public void localIdsWhenEnabledAreHashedAndCached() throws Exception {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        DeviceInfo.enable = true;
        DeviceInfo.getInstance().prepare(context, platform("", null));
        // The expected id is the MD5 of "abc_robolectric" as lowercase hex; %032x restores leading
        // zeros, which BigInteger would drop, so the value always has 32 digits.
        byte[] md5 = MessageDigest.getInstance("MD5").digest("abc_robolectric".getBytes("UTF-8"));
        String expected = String.format("%032x", new BigInteger(1, md5));
        assertEquals(expected, DeviceInfo.getInstance().getAndroidId());
        assertEquals(expected, SpUtil.getString(context, "marge_sdk_save_androidId"));
        // The platform gave an empty OAID here, so a non-empty OAID has to come from elsewhere,
        // and it must also be cached under its key.
        assertFalse(DeviceInfo.getInstance().getOaId().isEmpty());
        assertEquals(DeviceInfo.getInstance().getOaId(), SpUtil.getString(context, "merge_sdk_save_oaid"));
    }

    @Test
    public void idsComeFromMemoryThenCacheThenPlatform() {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        DeviceInfo.enable = false;
        // With enable off and both platform ids empty, the Settings value "abc" is not used and
        // both ids stay "".
        DeviceInfo.getInstance().prepare(context, platform("", ""));
        assertEquals("", DeviceInfo.getInstance().getAndroidId());
        assertEquals("", DeviceInfo.getInstance().getOaId());

        SpUtil.saveString(context, "marge_sdk_save_androidId", "cachedAndroid");
        // The android id comes from the cache, ahead of the platform. The OAID is not cached, so
        // it comes from the platform and is then saved.
        DeviceInfo.getInstance().prepare(context, platform("platformOaid", "platformAndroid"));
        assertEquals("cachedAndroid", DeviceInfo.getInstance().getAndroidId());
        assertEquals("platformOaid", DeviceInfo.getInstance().getOaId());
        assertEquals("platformOaid", SpUtil.getString(context, "merge_sdk_save_oaid"));

        // Clearing the SharedPreferences file leaves the values held in memory, and they win over
        // the new platform ids.
        context.getSharedPreferences("dralato_release_sp", Context.MODE_PRIVATE).edit().clear().commit();
        DeviceInfo.getInstance().prepare(context, platform("otherOaid", "otherAndroid"));
        assertEquals("cachedAndroid", DeviceInfo.getInstance().getAndroidId());
        assertEquals("platformOaid", DeviceInfo.getInstance().getOaId());
    }
}
