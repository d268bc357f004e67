/*
 * Stand-in for blankj utilcode 1.2x ScreenUtils (com.blankj.utilcode.util), not served by Maven Central in
 * a support-library version: only the members this app calls. Sizes in pixels of the whole display.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return screenSize().x;
    }

    public static int getScreenHeight() {
        return screenSize().y;
    }

    private static Point screenSize() {
        Point size = new Point();
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getRealSize(size);
        } else {
            size.x = Utils.getApp().getResources().getDisplayMetrics().widthPixels;
            size.y = Utils.getApp().getResources().getDisplayMetrics().heightPixels;
        }
        return size;
    }
}
