/*
 * Stand-in for SmartSwipe (com.billy.android.swipe), not served by Maven Central: only the members
 * this app calls.
 */
package com.billy.android.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame around a content view that holds the swipe consumers working on it: a drag past the
 * touch slop goes to the first consumer that takes it; consumers draw over the content.
 */
public class SmartSwipeWrapper extends FrameLayout {
    private final List<SwipeConsumer> mConsumers = new ArrayList<>();
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private SwipeConsumer mActiveConsumer;

    public SmartSwipeWrapper(Context context) {
        this(context, null);
    }

    public SmartSwipeWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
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
        mActiveConsumer = null;
        return this;
    }

    /** The wrapped view (the first child). */
    public View getContentView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (SwipeConsumer consumer : mConsumers) {
            consumer.onDraw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return handleTouch(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleTouch(ev);
        return !mConsumers.isEmpty() || super.onTouchEvent(ev);
    }

    /**
     * This stub measures every drag with the event's first pointer, counted from ACTION_DOWN, and
     * sends other pointer actions to the default branch; the SmartSwipe library instead passes
     * touches to a helper modeled on ViewDragHelper, which follows the active pointer id and
     * tracks velocity.
     */
    private boolean handleTouch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mActiveConsumer = null;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (mActiveConsumer != null) {
                    mActiveConsumer.onDrag(dx, dy);
                } else if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                    for (SwipeConsumer consumer : mConsumers) {
                        if (consumer.onDrag(dx, dy)) {
                            mActiveConsumer = consumer;
                            break;
                        }
                    }
                }
                return mActiveConsumer != null;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean active = mActiveConsumer != null;
                if (active) {
                    mActiveConsumer.onRelease();
                    mActiveConsumer = null;
                }
                return active;
            default:
                return mActiveConsumer != null;
        }
    }
}
