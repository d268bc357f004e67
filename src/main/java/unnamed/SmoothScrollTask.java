/*
 * Replaces any running rebound animation on the SmartRefreshLayout with a new decelerating
 * ValueAnimator. The animator runs from the layout's current mSpinner to minus the footer height
 * scaled by scaleFactor, over duration. The new animator is stored back in layout.reboundAnimator,
 * and its update and lifecycle listeners receive this task.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 平滑滚动执行任务
 */
public class SmoothScrollTask implements Runnable {

    public final float scaleFactor;
    public final int duration;
    public final boolean smoothEnabled;
    public final SmartRefreshLayout layout;

    public SmoothScrollTask(SmartRefreshLayout layout, float scaleFactor, int duration, boolean smoothEnabled) {
        this.layout = layout;
        this.scaleFactor = scaleFactor;
        this.duration = duration;
        this.smoothEnabled = smoothEnabled;
    }

    @Override
    public void run() {
        // Cancelling first ensures only the new animator stays attached to the shared
        // reboundAnimator field.
        if (layout.reboundAnimator != null) {
            layout.reboundAnimator.cancel();
        }
        // Starts from layout.mSpinner and ends at the negated scaled value, truncated to int; e.g.
        // 200 * 0.5 gives -100.
        layout.reboundAnimator = ValueAnimator.ofInt(layout.mSpinner, -(int) (layout.mFooterHeight * scaleFactor));
        layout.reboundAnimator.setDuration(duration);
        layout.reboundAnimator.setInterpolator(new DecelerateInterpolator());
        // Both listeners get this task, giving them access to its layout and settings.
        layout.reboundAnimator.addUpdateListener(new SmoothScrollUpdateListener(this));
        layout.reboundAnimator.addListener(new SmoothScrollAnimatorListener(this));
        layout.reboundAnimator.start();
    }
}
