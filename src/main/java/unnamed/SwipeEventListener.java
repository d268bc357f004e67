/*
 * Callback contract for swipe gestures handled by the SmartSwipe library. Every method receives
 * the wrapper view and the consumer handling the swipe, plus data for its stage, such as the swipe
 * state, progress, the surface and under alpha values, move targets or the axis involved.
 */
package unnamed;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.billy.android.swipe.SwipeConsumer;

public abstract interface SwipeEventListener {
    public void onSwipeStart(SmartSwipeWrapper wrapper, SwipeConsumer handler);

    public void onSwipeStateChanged(SmartSwipeWrapper wrapper, SwipeConsumer handler, int swipeState);

    public void onSwipeProgress(SmartSwipeWrapper wrapper, SwipeConsumer handler, int orientation, float progress, float surfaceAlpha, float underAlpha);

    public void onSwipeMove(SmartSwipeWrapper wrapper, SwipeConsumer handler, int currentTarget, int previousTarget, float progress);

    public void onSwipeSettled(SmartSwipeWrapper wrapper, SwipeConsumer handler, int currentTarget, boolean angleWithin, float progress);

    public void onSwipeCancel(SmartSwipeWrapper wrapper, SwipeConsumer handler);

    public void onSwipeTargetChanged(SmartSwipeWrapper wrapper, SwipeConsumer handler, int axis);

    public void onSwipeDone(SmartSwipeWrapper wrapper, SwipeConsumer handler, int axis);

}
