/*
 * Links a checkbox to one share image: each change of the checked state is written to that image's
 * ShareImageEntity through setChecked. The listener is built with the grid layout, the image's
 * position, the full and selected image lists and the template response, alongside that entity.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zx.pzhixin.module.share.ShareImageGridLayout;

import java.util.List;

public final class ShareImageCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ShareImageGridLayout layout;
    public final ShareImageEntity receiver;
    public final int index;
    public final List images;
    public final List selectedImages;
    public final ShareCreateTemplateRespEntity config;

    public ShareImageCheckedListener(ShareImageGridLayout layout, ShareImageEntity shareImageEntity, int index, List images, List selectedImages, ShareCreateTemplateRespEntity shareCreateTemplateRespEntity) {
        this.layout = layout;
        this.receiver = shareImageEntity;
        this.index = index;
        this.images = images;
        this.selectedImages = selectedImages;
        this.config = shareCreateTemplateRespEntity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.receiver.setChecked(z);
    }
}
