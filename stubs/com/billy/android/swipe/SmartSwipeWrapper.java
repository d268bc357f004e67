/*
 * Stand-in for SmartSwipe (com.billy.android.swipe), not served by Maven Central: only the members
 * this app calls.
 */
package com.billy.android.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** A frame around a content view that holds the swipe consumers working on it. */
public class SmartSwipeWrapper extends FrameLayout {
    private final List<SwipeConsumer> mConsumers = new ArrayList<>();

    public SmartSwipeWrapper(Context context) {
        this(context, null);
    }

    public SmartSwipeWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T extends SwipeConsumer> T addConsumer(T consumer) {
        if (consumer != null && !mConsumers.contains(consumer)) {
            mConsumers.add(consumer);
            consumer.onAttachToWrapper(this);
        }
        return consumer;
    }

    public SmartSwipeWrapper removeAllConsumers() {
        for (SwipeConsumer consumer : new ArrayList<>(mConsumers)) {
            consumer.onDetachFromWrapper();
        }
        mConsumers.clear();
        return this;
    }
}
