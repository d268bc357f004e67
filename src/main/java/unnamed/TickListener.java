package unnamed;

/**
 * Listener of a countdown (CountdownTimer, CountDownDelegate): the seconds left at each tick, then
 * the end.
 */
public interface TickListener {
    void onTick(long secondsLeft);

    void onFinish();
}
