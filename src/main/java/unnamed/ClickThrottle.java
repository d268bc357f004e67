package unnamed;

import android.view.View;

/**
 * Lets one click of a view through per interval: a click within the interval of the last one let
 * through is refused. The time of that click is kept on the view itself.
 */
public final class ClickThrottle {
    private ClickThrottle() {
    }

    public static boolean isClickAllowed(View view, long intervalMillis) {
        long now = android.os.SystemClock.elapsedRealtime();
        Object last = view.getTag(com.zx.pzhixin.R.id.click_throttle_time);
        if (last instanceof Long && now - (Long) last < intervalMillis) {
            return false;
        }
        view.setTag(com.zx.pzhixin.R.id.click_throttle_time, now);
        return true;
    }
}
