package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * The back button of a screen: finishes the activity given, or the one that hosts the fragment
 * given.
 */
public final class BackClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Fragment fragment;

    public BackClickListener(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public BackClickListener(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Activity host = activity != null ? activity : fragment.getActivity();
        if (host != null) {
            host.finish();
        }
    }
}
