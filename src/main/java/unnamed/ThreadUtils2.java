/*
 * Blocking helpers that wait on latches, threads or a Handler's looper thread and do not give up
 * when interrupted. They catch InterruptedException, keep waiting, and set the thread's interrupt
 * flag again once done, so callers can still see it. The handler helpers run the work directly
 * when already on the looper thread. Otherwise they post it and block on a one-count latch until
 * it has run.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {

    // Reruns the task until it finishes without being interrupted, then restores the interrupt flag.
    public static void runUninterruptibly(ThreadUtils2.InterruptibleTask task) {
        boolean interrupted = false;

        while (true) {
            try {
                task.run();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            }

            if (interrupted) {
                Thread.currentThread().interrupt();
            }

            return;
        }
    }

    public static void runAtFrontAndWait(Handler handler, Runnable runnable) {
        CountDownLatch latch = new CountDownLatch(1);
        // Posts ahead of any queued messages, then blocks until the latch opens. Unlike
        // runOnHandler, it does not first check for the looper thread.
        handler.postAtFrontOfQueue(new LatchedRunnable2(runnable, latch));
        awaitUninterruptibly(latch);
    }

    /**
     * Waits up to timeoutMs for the thread to end and reports whether it has.
     */
    public static boolean joinUninterruptibly(Thread thread, long timeoutMs) {
        long start = SystemClock.elapsedRealtime();
        boolean interrupted = false;
        long remaining = timeoutMs;

        // A timeout of zero or less skips joining entirely and just reports whether the thread is
        // already dead. This also keeps join(0), which waits forever, from being called.
        while (remaining > 0L) {
            try {
                thread.join(remaining);
                break;
            } catch (InterruptedException e) {
                interrupted = true;
                // Recomputes the time left from elapsedRealtime. With timeoutMs 1000 and an
                // interrupt after 300 ms, the next join waits 700 ms; once no time is left, the
                // loop ends.
                remaining = timeoutMs - (SystemClock.elapsedRealtime() - start);
            }
        }

        if (interrupted) {
            Thread.currentThread().interrupt();
        }

        return !thread.isAlive();
    }

    public static void joinUninterruptibly(Thread thread) {
        runUninterruptibly(new JoinRunnable(thread));
    }

    public static void awaitUninterruptibly(CountDownLatch latch) {
        runUninterruptibly(new LatchAwaiter(latch));
    }

    /**
     * Returns whether the latch reached zero within timeoutMs. An interrupt that arrives after the
     * time is used up returns false without waiting again.
     */
    public static boolean awaitUninterruptibly(CountDownLatch latch, long timeoutMs) {
        long start = SystemClock.elapsedRealtime();
        boolean interrupted = false;
        long remaining = timeoutMs;

        boolean result;
        while (true) {
            try {
                // A timeout of zero or less still checks the latch once, since await then returns
                // at once with its current state.
                result = latch.await(remaining, TimeUnit.MILLISECONDS);
                break;
            } catch (InterruptedException e) {
                interrupted = true;
                remaining = timeoutMs - (SystemClock.elapsedRealtime() - start);
                if (remaining > 0L) {
                    continue;
                }

                result = false;
                break;
            }
        }

        if (interrupted) {
            Thread.currentThread().interrupt();
        }

        return result;
    }

    /**
     * Returns the callable's result. It runs the callable inline on the looper thread, or posts it
     * and blocks until it has run.
     */
    public static <V> V callOnHandler(Handler handler, Callable<V> callable) {
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            try {
                return callable.call();
            } catch (Exception e) {
                // Any exception, checked or unchecked, becomes a RuntimeException that carries the
                // original's text and stack trace but has no cause set.
                RuntimeException wrapped = new RuntimeException("Callable threw exception: " + e);
                wrapped.setStackTrace(e.getStackTrace());
                throw wrapped;
            }
        } else {
            ResultHolder holder = new ResultHolder();
            CountDownLatch latch = new CountDownLatch(1);
            // Uses post, so the call waits behind messages already queued, whereas runOnHandler
            // jumps the queue.
            handler.post(new CallableLatchRunnable(holder, callable, latch));
            awaitUninterruptibly(latch);
            return (V) holder.value;
        }
    }

    public static void runOnHandler(Handler handler, Runnable runnable) {
        // Runs inline on the looper thread, so that thread never blocks waiting for work only it
        // could run.
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            CountDownLatch latch = new CountDownLatch(1);
            handler.postAtFrontOfQueue(new LatchedRunnable(runnable, latch));
            awaitUninterruptibly(latch);
        }
    }

    /**
     * Work that may throw InterruptedException, which runUninterruptibly catches before rerunning
     * the work.
     */
    public interface InterruptibleTask {
        void run() throws InterruptedException;
    }
}
