/*
 * Response callback for the settings screen: whatever result arrives, it toasts the message, logs
 * the user out and finishes the fragment's activity.
 */
package unnamed;

import com.zx.pzhixin.module.setting.SettingFragment;
import android.app.Activity;

import org.jetbrains.annotations.Nullable;

public final class WriteOffCallback extends JsonCallback<Void> {
    @Override
    public void onResult(@Nullable String msg, @Nullable Void data, @Nullable String code) {
        ToastHelper.show(msg, new Object[0]);
        UserInfoManager.access.getInstance().logout2();
        Activity activity = this.owner.getActivity();
        // getActivity returns null once the fragment is detached, and finishing is then skipped.
        if (activity != null) {
            activity.finish();
        }

    }

    public WriteOffCallback(SettingFragment owner, Class clz) {
        super(clz);
        this.owner = owner;
    }

    public final SettingFragment owner;
}
