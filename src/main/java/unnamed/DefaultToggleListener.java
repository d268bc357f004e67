/*
 * Passes each change of the switch to the address editor as a 1 or 0 flag for the default address.
 */
package unnamed;

import com.suke.widget.SwitchButton;
import com.zx.pzhixin.module.setting.SettingAddressEditFragment;

/**
 * The "default address" switch of the address editor: is_def 1 or 0.
 */
public final class DefaultToggleListener implements SwitchButton.OnCheckedChangeListener {
    private final SettingAddressEditFragment fragment;

    public DefaultToggleListener(SettingAddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Only the checked state is sent; the switch view itself is not used.
        fragment.setDefault(isChecked ? 1 : 0);
    }
}
