/*
 * Swipe consumer for the SmartSwipe library that moves the wrapped content view at half the swipe
 * distance, through ScaledCalculator(0.5f), and returns it to place when detached.
 */
package unnamed;

import android.view.View;

import com.billy.android.swipe.SwipeConsumer;
import com.billy.android.swipe.calculator.ScaledCalculator;

public class PopupSlideEffect extends SwipeConsumer {
    public PopupSlideEffect() {
        setSwipeDistanceCalculator(new ScaledCalculator(0.5f));
    }

    @Override
    public void onDisplayDistanceChanged(int i, int i2, int i3, int i4) {
        View contentView = this.mWrapper.getContentView();
        if (contentView != null) {
            // Non-negative x offsets apply only while the left direction is enabled and
            // non-positive ones only while the right is; y works the same way with top and bottom.
            if ((i >= 0 && isLeftEnable()) || (i <= 0 && isRightEnable())) {
                contentView.setTranslationX(i);
            }
            if ((i2 >= 0 && isTopEnable()) || (i2 <= 0 && isBottomEnable())) {
                contentView.setTranslationY(i2);
            }
        }
    }

    @Override
    public void onDetachFromWrapper() {
        super.onDetachFromWrapper();
        View contentView = this.mWrapper.getContentView();
        if (contentView != null) {
            // Clears both translations so the content is not left shifted after the consumer is
            // removed.
            contentView.setTranslationX(0.0f);
            contentView.setTranslationY(0.0f);
        }
    }
}
