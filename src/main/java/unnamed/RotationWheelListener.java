package unnamed;

import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class RotationWheelListener implements HorizontalProgressWheelView.ScrollingListener {
    public final UCropFragment fragment;

    public RotationWheelListener(UCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStart() {
        this.fragment.mGestureCropImageView.cancelAllAnimations();
    }

    @Override
    public void onScrollEnd() {
        this.fragment.mGestureCropImageView.setImageToWrapCropBounds();
    }

    /**
     * The scale step is f times (max - min) / 15000. For example, with a range of 1 to 10 and f =
     * 100, the step is +0.06. Positive deltas go through zoomInImage, others through zoomOutImage.
     */
    @Override
    public void onScroll(float f, float f2) {
        if (f > 0.0f) {
            this.fragment.mGestureCropImageView.zoomInImage(this.fragment.mGestureCropImageView.getCurrentScale() + f * ((this.fragment.mGestureCropImageView.getMaxScale() - this.fragment.mGestureCropImageView.getMinScale()) / 15000.0f));
        } else {
            this.fragment.mGestureCropImageView.zoomOutImage(this.fragment.mGestureCropImageView.getCurrentScale() + f * ((this.fragment.mGestureCropImageView.getMaxScale() - this.fragment.mGestureCropImageView.getMinScale()) / 15000.0f));
        }
    }
}
