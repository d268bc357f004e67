/*
 * run fetches the listener through CountdownTimer.getListener when the interval ends, so a
 * listener set or cleared after the timer started is honoured.
 */
package unnamed;

import io.reactivex.functions.Action;

/**
 * The end of CountdownTimer's interval: tells the listener.
 */
public final class FinishAction implements Action {
    private final CountdownTimer timer;

    public FinishAction(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        TickListener listener = CountdownTimer.getListener(timer);
        // With no listener, the finish passes silently.
        if (listener != null) {
            listener.onFinish();
        }
    }
}
