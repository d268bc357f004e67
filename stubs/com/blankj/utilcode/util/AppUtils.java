/*
 * Stand-in for blankj utilcode 1.2x AppUtils (com.blankj.utilcode.util), not served by Maven Central in a
 * support-library version: only the members this app calls.
 */
package com.blankj.utilcode.util;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    /** The versionName of this app's package, or "" when it has none. */
    public static String getAppVersionName() {
        Application app = Utils.getApp();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Calls {@code listener} when the app comes to the foreground (its first activity starts) and when it
     * goes to the background (its last started activity stops). {@code obj} is the key to unregister with.
     */
    public static void registerAppStatusChangedListener(Object obj, Utils.OnAppStatusChangedListener listener) {
        Utils.addOnAppStatusChangedListener(obj, listener);
    }

    public static void unregisterAppStatusChangedListener(Object obj) {
        Utils.removeOnAppStatusChangedListener(obj);
    }
}
