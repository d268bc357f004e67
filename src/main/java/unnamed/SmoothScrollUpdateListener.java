package unnamed;

import android.animation.ValueAnimator;

/**
 * Moves the layout's spinner along with the SmoothScrollTask animation, as a drag would.
 */
public class SmoothScrollUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmoothScrollTask task;

    public SmoothScrollUpdateListener(SmoothScrollTask task) {
        this.task = task;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        task.layout.mKernel.moveSpinner((Integer) animation.getAnimatedValue(), true);
    }
}
