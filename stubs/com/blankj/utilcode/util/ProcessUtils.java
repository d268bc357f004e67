/*
 * Stand-in for blankj utilcode 1.2x ProcessUtils (com.blankj.utilcode.util), not served by Maven Central in
 * a support-library version: only the members this app calls.
 */
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;

public final class ProcessUtils {

    private ProcessUtils() {
    }

    /**
     * Whether this process is the app's main one (its name is the package name). When the system tells
     * no process name, the app is taken to run in one process, the main one.
     */
    public static boolean isMainProcess() {
        Application app = Utils.getApp();
        String name = currentProcessName(app);
        return name == null || name.isEmpty() || name.equals(app.getPackageName());
    }

    private static String currentProcessName(Application app) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String name = Application.getProcessName();
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
