/*
 * Stand-in for blankj utilcode 1.2x LogUtils (com.blankj.utilcode.util), not served by Maven Central in a
 * support-library version: only the members this app calls. Logs with android.util.Log while the log
 * switch is on; without a tag, the calling class's simple name is the tag.
 */
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void i(Object... contents) {
        log(callerTag(), contents);
    }

    public static void iTag(String tag, Object... contents) {
        log(tag, contents);
    }

    private static void log(String tag, Object[] contents) {
        if (!CONFIG.logSwitch) {
            return;
        }
        StringBuilder message = new StringBuilder();
        if (contents != null) {
            for (Object content : contents) {
                if (message.length() > 0) {
                    message.append(' ');
                }
                message.append(content);
            }
        }
        Log.i(tag, message.toString());
    }

    private static String callerTag() {
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            if (!className.equals(LogUtils.class.getName())) {
                String simple = className.substring(className.lastIndexOf('.') + 1);
                int inner = simple.indexOf('$');
                return inner > 0 ? simple.substring(0, inner) : simple;
            }
        }
        return "LogUtils";
    }

    public static final class Config {
        private boolean logSwitch = true;

        private Config() {
        }

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }
    }
}
