package com.zx.pzhixin.common.activity;

import android.graphics.Bitmap;

/**
 * One photo of the preview: the image shown (a ready bitmap, else imageUrl) and the URL that
 * saving downloads (the full-size picture, else the shown one).
 */
public final class PhotoEntity {
    public final String imageUrl;

    public final String downloadUrl;

    public final Bitmap bitmap;

    public PhotoEntity(String imageUrl, String downloadUrl, Bitmap bitmap) {
        this.imageUrl = imageUrl;
        this.downloadUrl = downloadUrl != null ? downloadUrl : imageUrl;
        this.bitmap = bitmap;
    }

    public PhotoEntity(String imageUrl, String downloadUrl) {
        this(imageUrl, downloadUrl, null);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
