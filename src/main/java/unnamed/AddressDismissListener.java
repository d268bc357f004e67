/*
 * Hides the soft keyboard through the fragment's activity when the address picker dialog is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zx.pzhixin.module.setting.SettingAddressEditFragment;

/**
 * The address picker closed: the keyboard stays hidden over the editor.
 */
public final class AddressDismissListener implements DialogInterface.OnDismissListener {
    private final SettingAddressEditFragment fragment;

    public AddressDismissListener(SettingAddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Once the fragment is detached, getActivity returns null and the keyboard call is
        // skipped.
        if (fragment.getActivity() != null) {
            KeyboardUtils.hideSoftInput(fragment.getActivity());
        }
    }
}
