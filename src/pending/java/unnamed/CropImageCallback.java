/*
 * Listener for uCrop's transform image view that passes a and b on to the activity's static b and
 * a, crossed. When loading ends, it fades a view in, changes the activity's state and rebuilds the
 * menu; on failure it hands the exception to the activity and closes it.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.animation.AccelerateInterpolator;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.TransformImageView;

public class CropImageCallback implements TransformImageView.TransformImageListener {
    public final UCropActivity activity;

    public CropImageCallback(final UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(float value) {
        UCropActivity.b(this.activity, value);
    }

    @Override
    public void b(float value) {
        UCropActivity.a(this.activity, value);
    }

    @Override
    public void onLoadComplete() {

        // A ViewPropertyAnimator starts by itself on the next frame, so no start call is needed;
        // alpha reaches 1 after 300 ms, speeding up.
        UCropActivity.a(this.activity).animate().alpha(1).setDuration(300).
                setInterpolator(new AccelerateInterpolator());
        UCropActivity.b(this.activity).setClickable(false);
        UCropActivity.a(this.activity, false);

        // The options menu is rebuilt after the state changes above.
        this.activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void onLoadFailure(@NonNull Exception e) {
        // a receives the exception before finish is called.
        this.activity.a(e);
        this.activity.finish();
    }
}
