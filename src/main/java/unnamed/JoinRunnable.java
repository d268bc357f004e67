/*
 * Task that blocks until the given thread finishes; an interrupt while waiting propagates as
 * InterruptedException.
 */
package unnamed;

public final class JoinRunnable implements ThreadUtils2.InterruptibleTask {
    public final Thread thread;

    public JoinRunnable(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void run() throws InterruptedException {
        thread.join();
    }
}
