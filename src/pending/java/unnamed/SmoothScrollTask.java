package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 平滑滚动执行任务
 */
public class SmoothScrollTask implements Runnable {

    /**
     * Scale factor, duration and the smooth flag are fixed when the task is created.
     */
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
        // Cancel the running animator first so two animations never drive the layout at once.
        if (layout.Ma != null) {
            layout.Ma.cancel();
        }
        // Starts from layout.e and ends at the negated scaled value, truncated to int; e.g. 200 *
        // 0.5 gives -100.
        layout.Ma = ValueAnimator.ofInt(layout.e, -(int) (layout.ma * scaleFactor));
        layout.Ma.setDuration(duration);
        layout.Ma.setInterpolator(new DecelerateInterpolator());
        layout.Ma.addUpdateListener(new SmoothScrollUpdateListener(this));
        layout.Ma.addListener(new SmoothScrollAnimatorListener(this));
        layout.Ma.start();
    }
}
