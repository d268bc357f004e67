/*
 * Binds a GoodsTagEntity by building one full-width image view per detail image URL inside the
 * layout's vertical container and handing each view to the image loader.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privibex.uikit.adapter.ItemPresenter;
import com.privibex.uikit.adapter.ViewHolder;
import com.zx.pzhixin.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The detail images of the goods detail list (the 详情 tab), full width, one under the other.
 */
public final class GoodsTagPresenter extends ItemPresenter<GoodsTagEntity> {

    @Override
    public void convert(@NotNull ViewHolder holder, @NotNull GoodsTagEntity item) {
        LinearLayout container = holder.getView(R.id.goods_detail_tag_images);
        // A recycled holder still holds the previous item's images, so clearing first keeps a
        // rebind from stacking new images under old ones.
        container.removeAllViews();
        List<String> images = item.getImages();
        // A null list leaves the container empty instead of failing.
        if (images == null) {
            return;
        }
        for (String url : images) {
            ImageView imageView = new ImageView(container.getContext());
            // Adjusting bounds with a wrap-content height lets each image take the height its
            // aspect ratio gives at full width.
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageLoaderManager.instance.loadImage(imageView, url);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_goods_detail_tag;
    }
}
