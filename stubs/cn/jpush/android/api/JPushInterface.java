/*
 * Stand-in for the JPush SDK (cn.jpush.android.api), not served by Maven Central: only the members this app
 * calls. A plain push stand-in: it records that it was set up and reaches no network.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public final class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static boolean debugMode;
    private static Context appContext;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
        if (debugMode) {
            Log.d(TAG, "init " + appContext.getPackageName() + " (stand-in: no push service)");
        }
    }
}
