package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Runs the callable on the handler's thread for ThreadUtils2.callOnHandler, keeps its value in the
 * holder and then counts the latch down. The latch counts down even when the callable throws, so
 * the waiting thread is never left blocked; it then gets null, and the exception, wrapped as in
 * callOnHandler, surfaces on the handler's thread.
 */
public final class CallableLatchRunnable implements Runnable {
    public final ResultHolder holder;
    public final Callable<?> callable;
    public final CountDownLatch latch;

    public CallableLatchRunnable(ResultHolder holder, Callable<?> callable, CountDownLatch latch) {
        this.holder = holder;
        this.callable = callable;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            holder.value = callable.call();
        } catch (Exception e) {
            RuntimeException wrapped = new RuntimeException("Callable threw exception: " + e);
            wrapped.setStackTrace(e.getStackTrace());
            throw wrapped;
        } finally {
            latch.countDown();
        }
    }
}
