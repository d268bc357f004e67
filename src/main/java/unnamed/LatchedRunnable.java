/*
 * Runs the wrapped task and then counts the latch down, so a waiter resumes only after the task
 * returns; if the task throws, the count is not decremented.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchedRunnable implements Runnable {
  public final Runnable task;
  public final CountDownLatch latch;

  public LatchedRunnable(Runnable task, CountDownLatch latch) {
    this.task = task;
    this.latch = latch;
  }

  @Override public void run() {
    task.run();
    latch.countDown();
  }
}
