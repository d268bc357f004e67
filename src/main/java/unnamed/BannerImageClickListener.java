package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.zx.pzhixin.common.activity.PhotoEntity;
import com.zx.pzhixin.common.activity.PhotoPreviewActivity;
import com.zx.pzhixin.common.activity.PhotoPreviewEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap on a goods banner image opens the photo preview of all banner images at that one; saving
 * takes the full-size picture (the slide at the same position) where there is one.
 */
public final class BannerImageClickListener implements View.OnClickListener {
    public final ImageView view;
    public final GoodsDescPresenter.GoodsDetailBannerAdapter adapter;
    public final int position;

    public BannerImageClickListener(ImageView view, GoodsDescPresenter.GoodsDetailBannerAdapter adapter, int position) {
        this.view = view;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        List<String> images = adapter.getData();
        List<String> slides = adapter.getSlides();
        List<PhotoEntity> photos = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            photos.add(new PhotoEntity(images.get(i), i < slides.size() ? slides.get(i) : null));
        }
        PhotoPreviewActivity.Companion.start(view.getContext(), new PhotoPreviewEntity(photos, position));
    }
}
