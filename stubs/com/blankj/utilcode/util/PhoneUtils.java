/*
 * Stand-in for blankj utilcode 1.2x PhoneUtils (com.blankj.utilcode.util), not served by Maven Central in a
 * support-library version: only the members this app calls. Reads the TelephonyManager; without the
 * phone-state permission or a phone, the answer is "".
 */
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public final class PhoneUtils {

    private PhoneUtils() {
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI() {
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        try {
            String imei = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}
