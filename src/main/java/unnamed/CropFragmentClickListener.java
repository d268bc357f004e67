/*
 * Forwards the clicked view's id to UCropFragment.setWidgetState only when that view is not
 * already selected, so tapping the current widget again does nothing.
 */
package unnamed;

import android.view.View;

import com.yalantis.ucrop.UCropFragment;

public class CropFragmentClickListener implements View.OnClickListener {

    public final UCropFragment fragment;
    public CropFragmentClickListener(UCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!view.isSelected()) {
            fragment.setWidgetState(view.getId());
        }
    }
}
