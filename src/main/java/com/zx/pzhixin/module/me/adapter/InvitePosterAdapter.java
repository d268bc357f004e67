package com.zx.pzhixin.module.me.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.privibex.uikit.widget.radius.RadiusImageView;

import java.util.List;

import unnamed.InvitePosterTarget;

/**
 * The invite posters of ud/invite, one page each: the poster's background is loaded, the QR code of
 * the register link (posterText) is drawn on it (posterStyle 0: at the bottom centre, 1: at the
 * bottom right) and the finished poster is shown and kept for sharing and saving.
 */
public class InvitePosterAdapter extends PagerAdapter {
    /** The QR code's side and margin, as parts of the poster's width. */
    private static final float QR_SIZE = 0.3f;
    private static final float QR_MARGIN = 0.06f;

    private final List<String> posters;
    private final int posterStyle;
    private final String posterText;
    private final SparseArray<Bitmap> posterBitmaps = new SparseArray<>();

    public InvitePosterAdapter(List<String> posters, int posterStyle, String posterText) {
        this.posters = posters;
        this.posterStyle = posterStyle;
        this.posterText = posterText;
    }

    /** What the posters' QR code holds. */
    public String getQrContent() {
        return posterText;
    }

    /** The finished poster of a page, or null while it is not made yet. */
    public Bitmap getPosterBitmap(int position) {
        return posterBitmaps.get(position);
    }

    public void setPosterBitmap(int position, Bitmap bitmap) {
        posterBitmaps.put(position, bitmap);
    }

    /** Frees the finished posters. */
    public void release() {
        for (int i = 0; i < posterBitmaps.size(); i++) {
            Bitmap bitmap = posterBitmaps.valueAt(i);
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        posterBitmaps.clear();
    }

    /** A copy of the background with the QR code on a white square where the adapter's style puts it. */
    public static Bitmap createPoster(InvitePosterAdapter adapter, Bitmap background, Bitmap qrCode) {
        Bitmap poster = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(poster);
        int width = poster.getWidth();
        int height = poster.getHeight();
        int size = Math.round(width * QR_SIZE);
        int margin = Math.round(width * QR_MARGIN);
        int left = adapter.posterStyle == 1 ? width - margin - size : (width - size) / 2;
        int top = height - margin - size;
        int border = Math.max(1, size / 20);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawRect(left - border, top - border, left + size + border, top + size + border, paint);
        canvas.drawBitmap(qrCode, null, new Rect(left, top, left + size, top + size), paint);
        return poster;
    }

    @Override
    public int getCount() {
        return posters != null ? posters.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RadiusImageView imageView = new RadiusImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Bitmap poster = posterBitmaps.get(position);
        String url = posters.get(position);
        if (poster != null) {
            imageView.setImageBitmap(poster);
        } else {
            Glide.with(container.getContext()).load(url).into(new InvitePosterTarget(imageView, this, container, url, position));
        }
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
