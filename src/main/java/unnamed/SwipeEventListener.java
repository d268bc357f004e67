package unnamed;

import com.billy.android.swipe.SmartSwipeWrapper;

/**
 * Callbacks for the stages of a swipe on a SmartSwipeWrapper. Each call gets the wrapper and the
 * SwipeHandler involved.
 */
public abstract interface SwipeEventListener {
    public void onSwipeStart(SmartSwipeWrapper wrapper, SwipeHandler handler);

    public void onSwipeStateChanged(SmartSwipeWrapper wrapper, SwipeHandler handler, int swipeState);

    public void onSwipeProgress(SmartSwipeWrapper wrapper, SwipeHandler handler, int orientation, float progress, float surfaceAlpha, float underAlpha);

    public void onSwipeMove(SmartSwipeWrapper wrapper, SwipeHandler handler, int currentTarget, int previousTarget, float progress);

    public void onSwipeSettled(SmartSwipeWrapper wrapper, SwipeHandler handler, int currentTarget, boolean angleWithin, float progress);

    public void onSwipeCancel(SmartSwipeWrapper wrapper, SwipeHandler handler);

    public void onSwipeTargetChanged(SmartSwipeWrapper wrapper, SwipeHandler handler, int axis);

    public void onSwipeDone(SmartSwipeWrapper wrapper, SwipeHandler handler, int axis);

}
