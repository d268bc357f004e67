package unnamed;

import android.util.Log;

/**
 * Debug logging under the tag "DebugLog": log joins its arguments with spaces.
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(Object... args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(arg);
        }
        Log.d(TAG, text.toString());
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
