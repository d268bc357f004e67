package unnamed;

import android.util.Log;

/**
 * The downloader's log; debug lines are written only while debugging is switched on.
 */
public final class DownloadLog {
    private static volatile boolean debugEnabled;

    private DownloadLog() {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void debug(String tag, String message) {
        if (debugEnabled) {
            Log.d(tag, message);
        }
    }
}
