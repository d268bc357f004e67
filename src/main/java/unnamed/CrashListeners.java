package unnamed;

import android.content.Context;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * The app's crash listener: logs the crash and reports it to Bugly.
 */
public final class CrashListeners implements CrashHandler.OnCrashListener {
    public static final CrashListeners instance = new CrashListeners();

    private CrashListeners() {
    }

    @Override
    public void onCrash(Context context, Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), throwable);
        CrashReport.postCatchedException(throwable);
    }
}
