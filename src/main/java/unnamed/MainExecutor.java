package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread: execute runs at once when already there, post and postDelayed
 * queue them.
 */
public class MainExecutor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delay) {
        handler.postDelayed(runnable, delay);
    }
}
