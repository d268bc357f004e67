/*
 * Stand-in for SmartSwipe (com.billy.android.swipe), not served by Maven Central: only the members
 * this app calls.
 */
package com.billy.android.swipe;

/** Something that reacts to swipes on a SmartSwipeWrapper (swipe-back and the like). */
public abstract class SwipeConsumer {
    protected SmartSwipeWrapper mWrapper;

    /** Called when the consumer is added to a wrapper. */
    public void onAttachToWrapper(SmartSwipeWrapper wrapper) {
        mWrapper = wrapper;
    }

    /** Called when the consumer is taken off its wrapper. */
    public void onDetachFromWrapper() {
        mWrapper = null;
    }

    public SmartSwipeWrapper getWrapper() {
        return mWrapper;
    }
}
