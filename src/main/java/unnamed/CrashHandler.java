package unnamed;

import android.content.Context;

/**
 * The process's handler of uncaught exceptions: it tells the listener of the crash first, then
 * hands the exception on to the handler that was there before (which ends the process).
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Told of a crash before the process ends.
     */
    public interface OnCrashListener {
        void onCrash(Context context, Thread thread, Throwable throwable);
    }

    private final Context context;
    private final OnCrashListener listener;
    private final Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Context context, OnCrashListener listener, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.listener = listener;
        this.previous = previous;
    }

    public static void install(Context context, OnCrashListener listener) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof CrashHandler) {
            previous = ((CrashHandler) previous).previous;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context.getApplicationContext(), listener, previous));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            if (listener != null) {
                listener.onCrash(context, thread, throwable);
            }
        } finally {
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
