package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * AppOperator's task with a callback: runs the task on the worker thread, then the callback on the
 * main thread.
 */
public final class UiCallbackRunnable implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Runnable runnable;
    public final Function0<Unit> callbackOnUI;

    public UiCallbackRunnable(Runnable runnable, Function0<Unit> callbackOnUI) {
        this.runnable = runnable;
        this.callbackOnUI = callbackOnUI;
    }

    @Override
    public void run() {
        runnable.run();
        MAIN.post(callbackOnUI::invoke);
    }
}
