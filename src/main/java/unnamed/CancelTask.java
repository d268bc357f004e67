/*
 * Cancels work by setting a shared flag and waking waiters on a shared lock; both objects come
 * from the creator, which can hand the same pair to other holders.
 */
package unnamed;

import com.ss.android.socialbase.downloader.utils.WaitLock;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 封装的任务类, 持有{@link Cancelable#cancel()}等方法
 */
public class CancelTask implements Cancelable {

    public final AtomicBoolean cancelled;
    public final WaitLock lock;

    public CancelTask(WaitLock lock, AtomicBoolean cancelled) {
        this.lock = lock;
        this.cancelled = cancelled;
    }

    @Override
    public void cancel() {
        // The flag is set inside the lock's monitor and before the wake-up, so a woken waiter
        // already finds it true.
        synchronized (lock) {
            cancelled.set(true);
            WaitLock.wakeUp(lock);
        }
    }
}
