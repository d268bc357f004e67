/*
 * Wraps a CountDownLatch as an interruptible task whose run blocks until the count reaches zero,
 * passing any InterruptedException to the caller.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchAwaiter implements ThreadUtils2.InterruptibleTask {
    public final CountDownLatch latch;

    public LatchAwaiter(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void run() throws InterruptedException {
        latch.await();
    }
}
