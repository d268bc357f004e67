package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * AppOperator's task with a result: computes the result on the worker thread, then hands it to the
 * callback on the main thread.
 */
public final class SupplyTask<T> implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Function0<T> supplier;
    public final Function1<T, Unit> callbackOnUI;

    public SupplyTask(Function0<T> supplier, Function1<T, Unit> callbackOnUI) {
        this.supplier = supplier;
        this.callbackOnUI = callbackOnUI;
    }

    @Override
    public void run() {
        T result = supplier.invoke();
        MAIN.post(() -> callbackOnUI.invoke(result));
    }
}
