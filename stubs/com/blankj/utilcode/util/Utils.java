/*
 * Stand-in for blankj utilcode 1.2x Utils (com.blankj.utilcode.util), not served by Maven Central in a
 * support-library version: only the members this app calls. It holds the Application and follows the
 * activities through ActivityLifecycleCallbacks (top activity, foreground/background) for AppUtils and
 * ActivityUtils.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class Utils {

    private static Application sApp;
    private static final ActivityTracker TRACKER = new ActivityTracker();

    private Utils() {
    }

    /**
     * Stores the application and starts following its activities (what was followed for an earlier
     * application, listeners included, is dropped).
     */
    public static synchronized void init(Application app) {
        if (app == null || app == sApp) {
            return;
        }
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(TRACKER);
        }
        TRACKER.clear();
        sApp = app;
        app.registerActivityLifecycleCallbacks(TRACKER);
    }

    /**
     * The application given to {@link #init}; without one, the process's current application. When the
     * process has a newer application than the stored one (a test host makes one per test), that one
     * is taken.
     */
    public static synchronized Application getApp() {
        Application current = currentApplication();
        if (current != null && current != sApp) {
            init(current);
        }
        if (sApp == null) {
            throw new NullPointerException("Utils: no application (call Utils.init first)");
        }
        return sApp;
    }

    private static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            return (Application) method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    static List<Activity> getActivities() {
        getApp();
        return TRACKER.activities();
    }

    static boolean isForeground() {
        getApp();
        return TRACKER.foreground;
    }

    static void addOnAppStatusChangedListener(Object key, OnAppStatusChangedListener listener) {
        getApp();
        TRACKER.listeners.put(key, listener);
    }

    static void removeOnAppStatusChangedListener(Object key) {
        TRACKER.listeners.remove(key);
    }

    public interface OnAppStatusChangedListener {
        void onForeground();

        void onBackground();
    }

    private static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        /** Oldest first; the last one is the top activity. */
        final LinkedList<Activity> stack = new LinkedList<>();
        final Map<Object, OnAppStatusChangedListener> listeners = new LinkedHashMap<>();
        int startedCount;
        int configChangingCount;
        boolean foreground;

        synchronized void clear() {
            stack.clear();
            listeners.clear();
            startedCount = 0;
            configChangingCount = 0;
            foreground = false;
        }

        synchronized List<Activity> activities() {
            return new ArrayList<>(stack);
        }

        private synchronized void moveToTop(Activity activity) {
            stack.remove(activity);
            stack.addLast(activity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            moveToTop(activity);
            if (configChangingCount > 0) {
                configChangingCount--;
                return;
            }
            startedCount++;
            if (startedCount == 1 && !foreground) {
                foreground = true;
                for (OnAppStatusChangedListener listener : new ArrayList<>(listeners.values())) {
                    listener.onForeground();
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (activity.isChangingConfigurations()) {
                configChangingCount++;
                return;
            }
            if (startedCount > 0) {
                startedCount--;
            }
            if (startedCount == 0 && foreground) {
                foreground = false;
                for (OnAppStatusChangedListener listener : new ArrayList<>(listeners.values())) {
                    listener.onBackground();
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public synchronized void onActivityDestroyed(Activity activity) {
            stack.remove(activity);
        }
    }
}
