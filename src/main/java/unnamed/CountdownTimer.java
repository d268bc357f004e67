/*
 * Runs a count once per second with RxJava and delivers it on the main thread. start builds a
 * Flowable that emits duration values, hands each value to a TickConsumer and completion to a
 * FinishAction, both built over this timer, and keeps the subscription so cancel can dispose it.
 * The no-argument constructor gives a 60-second timer with no listener.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

/**
 * 倒计时器
 *
 * @param duration 时间跨度（秒）
 */
public final class CountdownTimer {
    public final long duration;
    public final TickListener listener;
    public Disposable disposable;

    public CountdownTimer(long j, @Nullable TickListener listener) {
        this.duration = j;
        this.listener = listener;
    }

    public static final long getDuration(CountdownTimer timer) {
        return timer.duration;
    }

    public static final TickListener getListener(CountdownTimer timer) {
        return timer.listener;
    }

    public final void cancel() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            // Disposes only a subscription that is still live, so an already disposed one, or none
            // at all when cancel comes before start, is left alone.
            if (!(!disposable.isDisposed())) {
                disposable = null;
            }
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    public final void start() {
        // intervalRange(0, duration, 0, 1, SECONDS) emits 0, 1, … duration-1, the first at once
        // and then one each second, so a duration of 60 gives 60 ticks.
        this.disposable = Flowable.intervalRange(0, this.duration, 0, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new TickConsumer(this)).doOnComplete(new FinishAction(this)).subscribe();
    }

    public CountdownTimer() {
        this(0, (TickListener) null, 3, (DefaultConstructorMarker) null);
    }

    public CountdownTimer(long j, TickListener tickListener, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask swaps in 60 for the duration and bit 2 swaps in null for the listener;
        // the no-argument constructor passes 3, so both defaults apply.
        this((i & 1) != 0 ? 60 : j, (i & 2) != 0 ? null : tickListener);
    }
}
