package unnamed;

import android.view.View;

import com.zx.pzhixin.module.setting.SettingAddressEditFragment;

/**
 * The area field of the address editor: opens the province-city-area picker.
 */
public final class AreaClickListener implements View.OnClickListener {
    private final SettingAddressEditFragment fragment;

    public AreaClickListener(SettingAddressEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showAreaSelect();
    }
}
