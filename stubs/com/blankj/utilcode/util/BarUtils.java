/*
 * Stand-in for blankj utilcode 1.2x BarUtils (com.blankj.utilcode.util), not served by Maven Central in a
 * support-library version: only the members this app calls.
 */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class BarUtils {

    private BarUtils() {
    }

    /** The system's status bar height in pixels, or 0 when the system has none defined. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
