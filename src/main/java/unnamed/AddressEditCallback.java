/*
 * After an address edit request succeeds, this runs the base JsonCallback success handling. It
 * then posts an AddressEditEvent(true) on the app event bus and closes the screen holding the edit
 * fragment.
 */
package unnamed;

import android.app.Activity;
import com.zx.pzhixin.event.AddressEditEvent;

import com.zx.pzhixin.module.setting.SettingAddressEditFragment;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public final class AddressEditCallback extends JsonCallback<Void> {
	public final SettingAddressEditFragment addressEditFragment;

	public AddressEditCallback(SettingAddressEditFragment settingAddressEditFragment) {
		super(null, 1, null);
		this.addressEditFragment = settingAddressEditFragment;
	}

	@Override
	public void onSuccess(@Nullable String str, @Nullable Void result, @Nullable String str2) throws IOException {
		super.onSuccess(str, result, str2);
		EventBusManager.Companion.getInstance().post(new AddressEditEvent(true));

		// getActivity() is null once the fragment is detached, so finishing is skipped then.
		Activity activity = addressEditFragment.getActivity();
		if (activity != null) {
			activity.finish();
		}
	}
}
