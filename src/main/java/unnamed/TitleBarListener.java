/*
 * Maps title bar actions to the address edit screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.privibex.uikit.widget.titlebar.TitleBarLayout;
import com.zx.pzhixin.module.setting.SettingAddressEditFragment;

/**
 * Title bar of SettingAddressEditFragment: back closes it, "保存" saves the address.
 */
public final class TitleBarListener implements TitleBarLayout.TitleBarListener {
    private final SettingAddressEditFragment fragment;

    public TitleBarListener(SettingAddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(View view, int action) {
        // Only the right text saves. Centre actions and a right button fall through and are
        // ignored.
        if (action == TitleBarView.ACTION_RIGHT_TEXT) {
            fragment.save();
        } else if (action == TitleBarView.ACTION_LEFT_BUTTON || action == TitleBarView.ACTION_LEFT_TEXT) {
            // getActivity is null once the fragment is detached, so a late back tap then does
            // nothing. Back finishes the whole host activity, not just the fragment.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
