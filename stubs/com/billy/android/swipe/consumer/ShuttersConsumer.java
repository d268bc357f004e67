/*
 * Stand-in for SmartSwipe (com.billy.android.swipe), not served by Maven Central: only the members
 * this app calls.
 */
package com.billy.android.swipe.consumer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.billy.android.swipe.SwipeConsumer;

/**
 * While a swipe goes on, the content is hidden behind a picture of it cut into mLeavesCount leaves
 * (side by side for a horizontal swipe) that narrow as the swipe goes on, like opening shutters,
 * over a scrim that fades out.
 */
public class ShuttersConsumer extends SwipeConsumer {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mLeavesCount = 5;
    protected Bitmap[] mScreenshots;
    protected int mScrimColor = 0x80000000;
    protected int mBaseAlpha = Color.alpha(mScrimColor);
    protected boolean mHorizontalSwiping;

    public ShuttersConsumer() {
        mPaint.setColor(mScrimColor);
    }

    public ShuttersConsumer setLeavesCount(int leavesCount) {
        mLeavesCount = Math.max(1, leavesCount);
        return this;
    }

    public ShuttersConsumer setScrimColor(int scrimColor) {
        mScrimColor = scrimColor;
        mBaseAlpha = Color.alpha(scrimColor);
        mPaint.setColor(scrimColor);
        return this;
    }

    /** Takes the picture of the content again and cuts it into the leaves. */
    public void refreshBitmap() {
        View content = mWrapper != null ? mWrapper.getContentView() : null;
        if (content == null || mWidth <= 0 || mHeight <= 0) {
            return;
        }
        Bitmap whole = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        int visibility = content.getVisibility();
        content.setVisibility(View.VISIBLE);
        content.draw(new Canvas(whole));
        content.setVisibility(visibility);
        Bitmap[] leaves = new Bitmap[mLeavesCount];
        int size = (mHorizontalSwiping ? mWidth : mHeight) / mLeavesCount;
        for (int i = 0; i < mLeavesCount; i++) {
            leaves[i] = mHorizontalSwiping
                    ? Bitmap.createBitmap(whole, i * size, 0, Math.max(1, size), mHeight)
                    : Bitmap.createBitmap(whole, 0, i * size, mWidth, Math.max(1, size));
        }
        Bitmap[] old = mScreenshots;
        mScreenshots = leaves;
        recycle(old);
    }

    @Override
    protected void onSwipeStart() {
        mHorizontalSwiping = (mDirection & DIRECTION_HORIZONTAL) != 0;
        refreshBitmap();
        View content = mWrapper.getContentView();
        if (content != null && mScreenshots != null) {
            content.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onSwipeEnd() {
        View content = mWrapper != null ? mWrapper.getContentView() : null;
        if (content != null) {
            content.setVisibility(View.VISIBLE);
        }
        recycle(mScreenshots);
        mScreenshots = null;
    }

    @Override
    public void onDisplayDistanceChanged(int distanceXToDisplay, int distanceYToDisplay, int dx, int dy) {
        mPaint.setAlpha((int) (mBaseAlpha * (1 - mProgress)));
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap[] leaves = mScreenshots;
        if (mDirection == DIRECTION_NONE || leaves == null) {
            return;
        }
        if (mScrimColor != 0 && mBaseAlpha != 0) {
            canvas.drawRect(0, 0, mWidth, mHeight, mPaint);
        }
        float scale = 1 - mProgress;
        for (int i = 0; i < leaves.length; i++) {
            Bitmap leaf = leaves[i];
            if (leaf == null || leaf.isRecycled()) {
                continue;
            }
            canvas.save();
            if (mHorizontalSwiping) {
                float left = i * leaf.getWidth();
                canvas.scale(scale, 1, left + leaf.getWidth() / 2f, 0);
                canvas.drawBitmap(leaf, left, 0, null);
            } else {
                float top = i * leaf.getHeight();
                canvas.scale(1, scale, 0, top + leaf.getHeight() / 2f);
                canvas.drawBitmap(leaf, 0, top, null);
            }
            canvas.restore();
        }
    }

    private static void recycle(Bitmap[] bitmaps) {
        if (bitmaps != null) {
            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }
    }
}
