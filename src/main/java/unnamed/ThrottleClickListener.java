package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The listener of ClickUtils.onDebounceClick: each click puts the block off by the interval, so a
 * burst of clicks runs it once, for the view last clicked, when the clicks have stopped for the
 * interval. (ThrottledClickListener, for onClick, instead runs the first click at once.)
 */
public final class ThrottleClickListener implements View.OnClickListener {
    public final Function1<? super View, Unit> block;
    public final long interval;
    private View pendingView;
    private final Runnable runBlock = new Runnable() {
        @Override
        public void run() {
            View view = pendingView;
            pendingView = null;
            if (view != null) {
                block.invoke(view);
            }
        }
    };

    public ThrottleClickListener(Function1<? super View, Unit> block, long interval) {
        this.block = block;
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        if (pendingView != null) {
            pendingView.removeCallbacks(runBlock);
        }
        pendingView = v;
        v.postDelayed(runBlock, interval);
    }
}
