/*
 * Connects the crop screen's angle wheel to its crop image view. Scrolling rotates the image,
 * starting a scroll cancels running animations, and ending a scroll calls
 * setImageToWrapCropBounds.
 */
package unnamed;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * 裁剪时角度调节滚轮事件
 */
public class CropWheelListener implements HorizontalProgressWheelView.ScrollingListener {
    public CropWheelListener(UCropActivity activity) {
        this.activity = activity;
    }

    /**
     * The rotation passed to postRotate is the first scroll value divided by 42; the second value
     * is ignored.
     */
    @Override
    public void onScroll(float f1, float f2) {
        ((UCropView) activity.findViewById(R.id.ucrop)).getCropImageView().postRotate(f1 / 42F);
    }

    @Override
    public void onScrollStart() {
        ((UCropView) activity.findViewById(R.id.ucrop)).getCropImageView().cancelAllAnimations();
    }

    @Override
    public void onScrollEnd() {
        ((UCropView) activity.findViewById(R.id.ucrop)).getCropImageView().setImageToWrapCropBounds();
    }

    public final UCropActivity activity;
}
