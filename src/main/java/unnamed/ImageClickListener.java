/*
 * On a tap, builds one PhotoEntity per image, each paired with the slide at the same position
 * where one exists. Only the tapped index also gets the entity's bitmap. PhotoPreviewActivity then
 * opens at that index. The lists are captured when the listener is made but read only when the tap
 * happens.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.zx.pzhixin.common.activity.PhotoEntity;
import com.zx.pzhixin.common.activity.PhotoPreviewActivity;
import com.zx.pzhixin.common.activity.PhotoPreviewEntity;
import com.zx.pzhixin.module.share.ShareImageGridLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap on a share-grid picture previews all of them at that one; the cover shows its poster,
 * the others their picture, saved at full size (the slide) where there is one.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final ShareImageGridLayout layout;
    public final ShareImageEntity entity;
    public final int index;
    public final List<String> images;
    public final List<String> slides;
    public final ShareCreateTemplateRespEntity config;

    public ImageClickListener(ImageView imageView, ShareImageGridLayout layout, ShareImageEntity entity, int index,
            List<String> images, List<String> slides, ShareCreateTemplateRespEntity config) {
        this.imageView = imageView;
        this.layout = layout;
        this.entity = entity;
        this.index = index;
        this.images = images;
        this.slides = slides;
        this.config = config;
    }

    @Override
    public void onClick(View v) {
        List<PhotoEntity> photos = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            // slides may be shorter than images: with 4 images and 2 slides, positions 2 and 3 get
            // a null slide.
            String slide = i < slides.size() ? slides.get(i) : null;
            // Only the tapped picture carries the entity's bitmap; every other entry passes null.
            photos.add(new PhotoEntity(images.get(i), slide, i == index ? entity.getBitmap() : null));
        }
        PhotoPreviewActivity.Companion.start(imageView.getContext(), new PhotoPreviewEntity(photos, index));
    }
}
