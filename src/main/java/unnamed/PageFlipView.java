package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class PageFlipView extends DialogHolder {
    public static final int BITMAP_COUNT = 2;

    {
        pageCount = BITMAP_COUNT;
        setFlipDuration(1000);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap[] bitmaps = this.bitmaps;
        // Drawing stops when state is 0 or either bitmap is missing or recycled. Drawing a
        // recycled bitmap on a Canvas throws.
        if (state == 0 || bitmaps == null || bitmaps.length != BITMAP_COUNT || bitmaps[0] == null || bitmaps[0].isRecycled() || bitmaps[1] == null || bitmaps[1].isRecycled())
            return;

        // Half sizes. For example, a width of 1080 gives centerX 540.
        final int width = viewWidth, centerX = (width >> 1);
        final int height = viewHeight, centerY = (height >> 1);
        if (shadowEnabled != 0 && shadowAlpha != 0) {
            if (horizontal) {
                // The shadow is a band centred on the middle that widens with progress. With p 0.5
                // and centerX 540 it spans 270 to 810.
                canvas.drawRect(((1F - flipProgress) * centerX), 0F, centerX * (flipProgress + 1F), height, paint);
            } else {
                canvas.drawRect(0F, ((1F - flipProgress) * centerY), width, centerY * (flipProgress + 1F), paint);
            }
        }

        canvas.save();
        if (horizontal) {
            // The first page slides off by up to half the width. The second moves from centerX at
            // p 0 to the full width at p 1.
            canvas.translate(-centerX * flipProgress, 0F);
            canvas.drawBitmap(bitmaps[0], 0F, 0F, null);
            // Restore, then save again, so the second translation starts from the untranslated
            // canvas rather than adding to the first.
            canvas.restore();
            canvas.save();
            canvas.translate(centerX * (flipProgress + 1F), 0F);
            canvas.drawBitmap(bitmaps[1], 0F, 0F, null);
        } else {
            canvas.translate(0F, -centerY * flipProgress);
            canvas.drawBitmap(bitmaps[0], 0F, 0F, null);
            canvas.restore();
            canvas.save();
            canvas.translate(0F, centerY * (flipProgress + 1F));
            canvas.drawBitmap(bitmaps[1], 0F, 0F, null);
        }
        canvas.restore();
    }

    @Override
    public DialogHolder setIndex(int index) {
        // Do nothing.
        return this;
    }
}
