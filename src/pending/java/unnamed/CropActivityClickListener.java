package unnamed;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

/**
 * Switches the crop widget state to the clicked view unless it is already selected.
 */
public class CropActivityClickListener implements View.OnClickListener {

    public final UCropActivity activity;

    public CropActivityClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Clicking the view that is already selected does nothing, so the current state is not
        // re-applied.
        if (!v.isSelected()) {
            UCropActivity.b(activity, v.getId());
        }
    }
}
