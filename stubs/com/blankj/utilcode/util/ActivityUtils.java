/*
 * Stand-in for blankj utilcode 1.2x ActivityUtils (com.blankj.utilcode.util), not served by Maven Central
 * in a support-library version: only the members this app calls. The activities are those Utils follows.
 */
package com.blankj.utilcode.util;

import android.app.Activity;

import java.util.List;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** The activity last created, started or resumed that is not finishing, or null. */
    public static Activity getTopActivity() {
        List<Activity> activities = Utils.getActivities();
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every open activity of the class {@code clz}. */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : Utils.getActivities()) {
            if (activity.getClass() == clz) {
                activity.finish();
            }
        }
    }
}
