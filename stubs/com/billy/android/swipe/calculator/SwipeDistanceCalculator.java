/*
 * Stand-in for SmartSwipe (com.billy.android.swipe), not served by Maven Central: only the members
 * this app calls.
 */
package com.billy.android.swipe.calculator;

/** Turns the distance the finger moved into the distance a consumer shows. */
public interface SwipeDistanceCalculator {
    int calculateSwipeDistance(int swipeDistance, float progress);
}
