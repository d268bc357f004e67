/*
 * Runs the wrapped task and then counts the latch down once, so a thread awaiting the latch
 * resumes only after the task has returned.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchedRunnable2 implements Runnable {
    public final Runnable task;
    public final CountDownLatch latch;

    @Override
    public void run() {
        task.run();
        latch.countDown();
    }

    public LatchedRunnable2(Runnable task, CountDownLatch latch) {
        this.task = task;
        this.latch = latch;
    }
}
