package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A tick of CountdownTimer: the interval's value counts up from 0, the listener hears the seconds left.
 */
public final class TickConsumer implements Consumer<Long> {
    private final CountdownTimer timer;

    public TickConsumer(CountdownTimer timer) {
        this.timer = timer;
    }

    @Override
    public void accept(Long value) {
        TickListener listener = CountdownTimer.getListener(timer);
        if (listener != null) {
            listener.onTick(CountdownTimer.getDuration(timer) - value);
        }
    }
}
