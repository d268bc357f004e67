/*
 * Pairs the photo list with the starting index. The list is stored as given, not copied, and the
 * index is not checked against the list size.
 */
package com.zx.pzhixin.common.activity;

import java.util.List;

/**
 * What PhotoPreviewActivity pages: the photos and the one shown first.
 */
public final class PhotoPreviewEntity {
    public final List<PhotoEntity> photos;

    public final int currentIndex;

    public PhotoPreviewEntity(List<PhotoEntity> photos, int currentIndex) {
        this.photos = photos;
        this.currentIndex = currentIndex;
    }

    public List<PhotoEntity> getPhotos() {
        return photos;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
