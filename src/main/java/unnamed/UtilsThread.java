/*
 * Named thread that runs its runnable through Thread.run and logs any Throwable under the
 * ThreadUtils tag, so the throwable does not reach the thread's uncaught exception handler. It
 * keeps the creating factory in a field.
 */
package unnamed;

import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;

public class UtilsThread extends Thread {

    public final ThreadUtils.UtilsThreadFactory threadFactory;

    public UtilsThread(ThreadUtils.UtilsThreadFactory utilsThreadFactory, Runnable runnable, String str) {
        super(runnable,str);
        this.threadFactory = utilsThreadFactory;
    }

    @Override
    public void run() {
        try {
            super.run();
        } catch (Throwable th) {
            Log.e("ThreadUtils", "Request threw uncaught throwable", th);
        }
    }
}
