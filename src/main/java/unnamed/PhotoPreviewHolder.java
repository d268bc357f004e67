package unnamed;

import com.zx.pzhixin.common.activity.PhotoPreviewEntity;

/**
 * Hands the photos to PhotoPreviewActivity: start() puts them here, the activity reads them when it
 * is made and clears them when it is destroyed.
 */
public final class PhotoPreviewHolder {
    public static final PhotoPreviewHolder instance = new PhotoPreviewHolder();

    private PhotoPreviewEntity previewEntity;

    private PhotoPreviewHolder() {
    }

    public PhotoPreviewEntity getPreviewEntity() {
        return previewEntity;
    }

    public void setPreviewEntity(PhotoPreviewEntity previewEntity) {
        this.previewEntity = previewEntity;
    }
}
