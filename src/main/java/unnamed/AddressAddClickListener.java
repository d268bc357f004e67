/*
 * Click handler that opens the address-editing screen inside SettingActivity, using the held
 * address fragment's context as the launch context.
 */
package unnamed;

import android.view.View;

import com.zx.pzhixin.module.setting.SettingActivity;
import com.zx.pzhixin.module.setting.SettingAddressEditFragment;
import com.zx.pzhixin.module.setting.SettingAddressFragment;

public final class AddressAddClickListener implements View.OnClickListener {
    public final SettingAddressFragment fragment;

    @Override
    public final void onClick(View it) {
        // Passes null for the third argument together with mask 4, which sets only bit 2, so the
        // Kotlin default supplies that third parameter.
        SettingActivity.Companion.startFragment$default(SettingActivity.Companion, this.fragment.getContext(), SettingAddressEditFragment.class, null, 4, null);
    }

    public AddressAddClickListener(SettingAddressFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
