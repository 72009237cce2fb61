/*
 * Stand-in for the device's OAID provider that OAIdReflector finds by name: answers a random OAID
 * made once per process.
 */
package com.dralato.release.device;

import android.content.Context;

import java.util.UUID;

public class OaidProvider {

    private static final String OAID = UUID.randomUUID().toString();

    public static String getOAID(Context context) {
        return OAID;
    }
}
