package unnamed;

import android.graphics.RectF;

import com.yalantis.ucrop.view.UCropView;

/**
 * Passes every bounds update on as the crop rect, via cropView.getCropImageView().
 */
public class CropRectListener implements BoundsCallback {
    public final UCropView cropView;

    public CropRectListener(UCropView cropView) {
        this.cropView = cropView;
    }

    @Override
    public void setBounds(RectF bounds) {
        cropView.getCropImageView().setCropRect(bounds);
    }
}
