/*
 * Handles the title bar actions of the modify-info screen. Each action works on the fragment's
 * host activity, and none does anything once the fragment has no activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.privibex.uikit.widget.titlebar.TitleBarLayout;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.setting.SettingModifyInfoFragment;

/**
 * Title bar of SettingModifyInfoFragment: back closes it; "保存" hands the text back
 * (extra_modify_result) to the profile screen.
 */
public final class ModifyInfoTitleBarListener implements TitleBarLayout.TitleBarListener {
    private final SettingModifyInfoFragment fragment;

    public ModifyInfoTitleBarListener(SettingModifyInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(View view, int action) {
        Activity activity = fragment.getActivity();
        // Returns before the view is read or anything is finished.
        if (activity == null) {
            return;
        }
        if (action == TitleBarView.ACTION_RIGHT_TEXT) {
            // The text is trimmed, so " Tom " comes back as "Tom" and input of only spaces comes
            // back as an empty string.
            String text = ((EditText) fragment.requireView().findViewById(R.id.setting_modify_info_et)).getText().toString().trim();
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SettingModifyInfoFragment.extraModifyResult, text));
            activity.finish();
        } else if (action == TitleBarView.ACTION_LEFT_BUTTON || action == TitleBarView.ACTION_LEFT_TEXT) {
            activity.finish();
        }
    }
}
