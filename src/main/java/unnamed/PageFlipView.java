/*
 * Draws a two-panel shutter transition over ShuttersConsumer: the parent's two screenshots slide
 * apart along the swipe axis as mProgress grows, over an optional scrim rectangle. The leaf count
 * is fixed at two in the initializer and setLeavesCount is overridden to ignore changes, matching
 * onDraw, which draws only when exactly two usable bitmaps exist.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.billy.android.swipe.consumer.ShuttersConsumer;

public class PageFlipView extends ShuttersConsumer {
    public static final int BITMAP_COUNT = 2;

    {
        mLeavesCount = BITMAP_COUNT;
        // Sets the parent's maximum settle duration to 1000.
        setMaxSettleDuration(1000);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap[] bitmaps = this.mScreenshots;
        // Skips the frame when mDirection is 0 or either screenshot is missing or recycled;
        // drawing a recycled Bitmap would throw.
        if (mDirection == 0 || bitmaps == null || bitmaps.length != BITMAP_COUNT || bitmaps[0] == null || bitmaps[0].isRecycled() || bitmaps[1] == null || bitmaps[1].isRecycled())
            return;

        final int width = mWidth, centerX = (width >> 1);
        final int height = mHeight, centerY = (height >> 1);
        // The scrim grows out from the centre: with width 1000 (centerX 500) and mProgress 0.5 it
        // spans x 250 to 750, and at progress 0 it has zero width.
        if (mScrimColor != 0 && mBaseAlpha != 0) {
            if (mHorizontalSwiping) {
                canvas.drawRect(((1F - mProgress) * centerX), 0F, centerX * (mProgress + 1F), height, mPaint);
            } else {
                canvas.drawRect(0F, ((1F - mProgress) * centerY), width, centerY * (mProgress + 1F), mPaint);
            }
        }

        canvas.save();
        if (mHorizontalSwiping) {
            // The first bitmap shifts by -centerX*mProgress and the second starts at
            // centerX*(1+mProgress): on a 1000-wide view they sit at 0 and 500 at progress 0, and
            // at -500 and 1000 at progress 1.
            canvas.translate(-centerX * mProgress, 0F);
            canvas.drawBitmap(bitmaps[0], 0F, 0F, null);
            // restore then save resets the matrix so the second translate is measured from the
            // original origin instead of adding to the first.
            canvas.restore();
            canvas.save();
            canvas.translate(centerX * (mProgress + 1F), 0F);
            canvas.drawBitmap(bitmaps[1], 0F, 0F, null);
        } else {
            // The vertical case repeats the same movement along y using centerY.
            canvas.translate(0F, -centerY * mProgress);
            canvas.drawBitmap(bitmaps[0], 0F, 0F, null);
            canvas.restore();
            canvas.save();
            canvas.translate(0F, centerY * (mProgress + 1F));
            canvas.drawBitmap(bitmaps[1], 0F, 0F, null);
        }
        canvas.restore();
    }

    @Override
    public ShuttersConsumer setLeavesCount(int index) {
        // Do nothing.
        return this;
    }
}
