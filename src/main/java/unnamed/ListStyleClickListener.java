package unnamed;

import android.view.View;

import com.zx.pzhixin.module.home.SpecialSubjectActivity;

/**
 * The grid/list button of a subject screen: switches the style of the page shown.
 */
public final class ListStyleClickListener implements View.OnClickListener {
    public final SpecialSubjectActivity activity;

    public ListStyleClickListener(SpecialSubjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SpecialSubjectActivity.access$changeListStyle(activity);
    }
}
