/*
 * Click listener that runs the wrapped action only when more than intervalMillis have passed since
 * the last accepted click on that view; the time of that click is kept in the view's own tag.
 */
package unnamed;

import android.view.View;

import com.privibex.framework.R;

import kotlin.jvm.functions.Function1;

public final class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final Function1 action;

    @Override
    public final void onClick(View v) {
        long nowTimestamp = System.currentTimeMillis();
        Object tag = v.getTag(R.id.click_timestamp);
        Long prevTag = tag instanceof Long ? (Long) tag : null;
        // A missing tag counts as time 0, so the first click passes. With 500 ms, a click 300 ms
        // after an accepted one is dropped and does not restart the interval.
        long prevTimestamp = prevTag != null ? prevTag : 0;
        if (nowTimestamp - prevTimestamp > intervalMillis) {
            action.invoke(v);
            v.setTag(com.privibex.framework.R.id.click_timestamp, nowTimestamp);
        }
    }

    public ThrottledClickListener(long intervalMillis, Function1 action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }
}
