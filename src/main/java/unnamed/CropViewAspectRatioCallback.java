/*
 * Keeps the crop overlay in step with the image: each aspect-ratio change this listener receives
 * becomes the overlay's target ratio.
 */
package unnamed;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.view.UCropView;

public class CropViewAspectRatioCallback implements CropBoundsChangeListener {
	public final UCropView cropView;

	public CropViewAspectRatioCallback(UCropView cropView){
		this.cropView = cropView;
	}

	@Override
	public void onCropAspectRatioChanged(float targetRatio){
		cropView.getOverlayView().setTargetAspectRatio(targetRatio);
	}



}
