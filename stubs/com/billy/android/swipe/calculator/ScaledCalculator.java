/*
 * Stand-in for SmartSwipe (com.billy.android.swipe), not served by Maven Central: only the members
 * this app calls.
 */
package com.billy.android.swipe.calculator;

/** Shows the finger's distance times a fixed scale (0.5: the content moves half as far). */
public class ScaledCalculator implements SwipeDistanceCalculator {
    private final float mScale;

    public ScaledCalculator(float scale) {
        mScale = scale;
    }

    @Override
    public int calculateSwipeDistance(int swipeDistance, float progress) {
        return (int) (swipeDistance * mScale);
    }
}
