/*
 * Handles the answer to a pay-password change for SettingModifyPayPwdFragment, hiding its loading
 * indicator on either outcome.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zx.pzhixin.module.setting.SettingModifyPayPwdFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Answer of user/modify_ppwd: the pay password is set; the screen closes.
 */
public final class ModifyPwdCallback extends JsonCallback<Void> {
    private final SettingModifyPayPwdFragment fragment;

    public ModifyPwdCallback(SettingModifyPayPwdFragment fragment) {
        // Void.class as the body type: a success carries no data, and data is not read.
        super(Void.class);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable String msg, @Nullable Void data, @Nullable String raw) {
        fragment.dismissLoading();
        ToastUtils.showShort("支付密码已设置");
        // Null when the fragment is detached; the toast still shows, but nothing is finished.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public boolean onError(@NotNull Throwable e, @Nullable String raw) {
        // On error only the loading indicator is hidden; the screen stays open.
        fragment.dismissLoading();
        return false;
    }
}
