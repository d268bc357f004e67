/*
 * Routes the outcome of a bitmap crop back to UCropActivity. On success it passes the result Uri,
 * a target aspect ratio, and the width, height and two state sizes to the activity. On failure it
 * passes the Throwable. Each path then finishes the activity.
 */
package unnamed;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.callback.BitmapCropCallback;

public class CropResultHandler implements BitmapCropCallback {
    public final UCropActivity cropActivity;

    public CropResultHandler(UCropActivity activity) {
        cropActivity = activity;
    }

    @Override
    public void onBitmapCropped(@NonNull Uri resultUri, int width, int height, int stateW, int stateH) {
        cropActivity.a(resultUri, UCropActivity.c(cropActivity).getTargetAspectRatio(), width, height, stateW, stateH);
        cropActivity.finish();
    }

    @Override
    public void onCropFailure(@NonNull Throwable throwable) {
        cropActivity.a(throwable);
        cropActivity.finish();
    }
}
