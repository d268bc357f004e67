/*
 * Finishes the activity hosting the ranking fragment when its back button is clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zx.pzhixin.module.me.fragment.RankFragment;

/**
 * The ranking's back button: closes the screen.
 */
public final class RankBackClickListener implements View.OnClickListener {
    public final RankFragment fragment;

    public RankBackClickListener(RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Activity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, so a late click then does
        // nothing.
        if (activity != null) {
            activity.finish();
        }
    }
}
