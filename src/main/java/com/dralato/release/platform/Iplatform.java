/*
 * The caller's own source of device identifiers, handed to DeviceInfo.prepare.
 */
package com.dralato.release.platform;

import android.content.Context;

public interface Iplatform {

    String getOaId(Context context);

    String getAndroidId(Context context);
}
