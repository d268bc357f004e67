/*
 * Stand-in for SmartSwipe (com.billy.android.swipe), not served by Maven Central: only the members
 * this app calls.
 */
package com.billy.android.swipe;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.animation.DecelerateInterpolator;

import com.billy.android.swipe.calculator.SwipeDistanceCalculator;

/**
 * Something that reacts to swipes on a SmartSwipeWrapper (swipe-back and the like). A drag that
 * starts towards an enabled side (DIRECTION_LEFT: a drag from the left edge to the right) moves
 * the display distance, scaled by the distance calculator, until the finger lifts; then it settles
 * back to 0 within the max settle duration.
 */
public abstract class SwipeConsumer {
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 1 << 1;
    public static final int DIRECTION_TOP = 1 << 2;
    public static final int DIRECTION_BOTTOM = 1 << 3;
    public static final int DIRECTION_HORIZONTAL = DIRECTION_LEFT | DIRECTION_RIGHT;
    public static final int DIRECTION_VERTICAL = DIRECTION_TOP | DIRECTION_BOTTOM;
    public static final int DIRECTION_ALL = DIRECTION_HORIZONTAL | DIRECTION_VERTICAL;

    protected SmartSwipeWrapper mWrapper;
    protected int mEnabledDirection;
    /** The side the current swipe goes from; DIRECTION_NONE while nothing is swiped. */
    protected int mDirection = DIRECTION_NONE;
    /** How far the swipe is, from 0 to 1 of the wrapper's width (height). */
    protected float mProgress;
    protected int mWidth;
    protected int mHeight;
    protected int mCurDisplayDistanceX;
    protected int mCurDisplayDistanceY;
    protected int mMaxSettleDuration = 500;
    protected SwipeDistanceCalculator mSwipeDistanceCalculator;
    private ValueAnimator mSettleAnimator;

    /** Called when the consumer is added to a wrapper. */
    public void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        mWrapper = wrapper;
    }

    /** Called when the consumer is taken off its wrapper (which getWrapper still returns). */
    public void onDetachFromWrapper() {
        if (mSettleAnimator != null) {
            mSettleAnimator.cancel();
        }
    }

    public SmartSwipeWrapper getWrapper() {
        return mWrapper;
    }

    public SwipeConsumer enableDirection(int direction) {
        mEnabledDirection |= direction;
        return this;
    }

    public SwipeConsumer enableAllDirections() {
        return enableDirection(DIRECTION_ALL);
    }

    public boolean isLeftEnable() {
        return (mEnabledDirection & DIRECTION_LEFT) != 0;
    }

    public boolean isRightEnable() {
        return (mEnabledDirection & DIRECTION_RIGHT) != 0;
    }

    public boolean isTopEnable() {
        return (mEnabledDirection & DIRECTION_TOP) != 0;
    }

    public boolean isBottomEnable() {
        return (mEnabledDirection & DIRECTION_BOTTOM) != 0;
    }

    public SwipeConsumer setSwipeDistanceCalculator(SwipeDistanceCalculator calculator) {
        mSwipeDistanceCalculator = calculator;
        return this;
    }

    public SwipeConsumer setMaxSettleDuration(int maxSettleDuration) {
        mMaxSettleDuration = maxSettleDuration;
        return this;
    }

    /** The shown distance changed to (x, y), by (dx, dy). */
    public void onDisplayDistanceChanged(int distanceXToDisplay, int distanceYToDisplay, int dx, int dy) {
    }

    /** Draws over the wrapper's children. */
    public void onDraw(Canvas canvas) {
    }

    /** A swipe towards mDirection starts. */
    protected void onSwipeStart() {
    }

    /** The swipe has settled back to 0. */
    protected void onSwipeEnd() {
    }

    /** The finger moved (totalDx, totalDy) since it went down; false when this consumer won't take it. */
    boolean onDrag(float totalDx, float totalDy) {
        if (mSettleAnimator != null && mSettleAnimator.isRunning()) {
            mSettleAnimator.cancel();
        }
        if (mDirection == DIRECTION_NONE) {
            int direction = Math.abs(totalDx) >= Math.abs(totalDy)
                    ? (totalDx > 0 ? DIRECTION_LEFT : DIRECTION_RIGHT)
                    : (totalDy > 0 ? DIRECTION_TOP : DIRECTION_BOTTOM);
            if ((mEnabledDirection & direction) == 0 || mWrapper == null) {
                return false;
            }
            mDirection = direction;
            mWidth = mWrapper.getWidth();
            mHeight = mWrapper.getHeight();
            onSwipeStart();
        }
        boolean horizontal = (mDirection & DIRECTION_HORIZONTAL) != 0;
        int distance = (int) (horizontal ? totalDx : totalDy);
        if (mSwipeDistanceCalculator != null) {
            distance = mSwipeDistanceCalculator.calculateSwipeDistance(distance, mProgress);
        }
        int max = horizontal ? mWidth : mHeight;
        distance = (mDirection == DIRECTION_LEFT || mDirection == DIRECTION_TOP)
                ? Math.max(0, Math.min(distance, max)) : Math.min(0, Math.max(distance, -max));
        moveTo(horizontal ? distance : 0, horizontal ? 0 : distance);
        return true;
    }

    /** The finger lifted: settle back to 0. */
    void onRelease() {
        if (mDirection == DIRECTION_NONE) {
            return;
        }
        final int startX = mCurDisplayDistanceX;
        final int startY = mCurDisplayDistanceY;
        mSettleAnimator = ValueAnimator.ofFloat(1f, 0f);
        mSettleAnimator.setDuration(Math.max(1, (int) (mMaxSettleDuration * mProgress)));
        mSettleAnimator.setInterpolator(new DecelerateInterpolator());
        mSettleAnimator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            moveTo((int) (startX * f), (int) (startY * f));
            if (f == 0f && mDirection != DIRECTION_NONE) {
                mDirection = DIRECTION_NONE;
                onSwipeEnd();
            }
        });
        mSettleAnimator.start();
    }

    private void moveTo(int x, int y) {
        int dx = x - mCurDisplayDistanceX;
        int dy = y - mCurDisplayDistanceY;
        mCurDisplayDistanceX = x;
        mCurDisplayDistanceY = y;
        int max = (mDirection & DIRECTION_HORIZONTAL) != 0 ? mWidth : mHeight;
        mProgress = max <= 0 ? 0 : Math.min(1f, Math.abs(x != 0 ? x : y) / (float) max);
        onDisplayDistanceChanged(x, y, dx, dy);
        if (mWrapper != null) {
            mWrapper.invalidate();
        }
    }
}
