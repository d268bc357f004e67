/*
 * Drives a repeating tick with Handler messages. schedule posts MSG_CHECK after a delay, and
 * handleMessage calls the listener's onTick and then schedules the next message. The delay is
 * looked up in an optional SparseIntArray by the listener's delay key and falls back to the
 * default.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.SparseIntArray;

public class PollingHandler extends Handler {
    public static final int MSG_CHECK = 87108;
    public SparseIntArray delayMap;
    public long defaultDelay;
    public boolean enabled = true;
    public TickListener listener;

    public interface TickListener {
        void onTick();

        int getDelayKey();
    }

    public PollingHandler(TickListener tickListener, long defaultDelay) {
        this.listener = tickListener;
        this.defaultDelay = defaultDelay;
    }

    /**
     * A mapped value is used only when positive. Missing keys return -1, and zero or negative
     * entries also fall back. With map {2: 500} and a default of 1000, key 2 gives 500 and key 3
     * gives 1000.
     */
    private long getDelay(int key) {
        long delay = this.defaultDelay;
        SparseIntArray sparseIntArray = this.delayMap;
        if (sparseIntArray != null) {
            long mappedDelay = (long) sparseIntArray.get(key, -1);
            if (mappedDelay > 0) {
                return mappedDelay;
            }
        }
        return delay;
    }

    public void schedule(int key) {
        // Each call adds one more pending message, so calling it while a loop is running starts a
        // second chain.
        sendEmptyMessageDelayed(MSG_CHECK, getDelay(key));
    }

    public void handleMessage(Message message) {
        // Setting the listener to null ends the loop at the next message.
        if (MSG_CHECK == message.what && this.listener != null) {
            // The key is read before onTick runs, so a key change made inside onTick affects only
            // the tick after the next one.
            int key = this.listener.getDelayKey();
            this.listener.onTick();
            schedule(key);
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(TickListener tickListener) {
        this.listener = tickListener;
    }

    public void setDelayMap(SparseIntArray sparseIntArray) {
        this.delayMap = sparseIntArray;
    }
}
