/*
 * Reads the device's line number through TelephonyManager, giving null when READ_PHONE_STATE is
 * not granted, when there is no telephony service, or when getLine1Number throws a
 * SecurityException; otherwise it returns whatever getLine1Number returns, which can itself be
 * null or empty.
 */
package com.ixtefen.ruma.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

/** The phone's own number, as the SIM gives it; null without the permission or a number. */
public final class PhoneHelper {

    private PhoneHelper() {
    }

    public static String getPhoneNumber(Context context) {
        // The permission is checked before the service is looked up, so without it no telephony
        // call is made at all.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return telephony != null ? telephony.getLine1Number() : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
