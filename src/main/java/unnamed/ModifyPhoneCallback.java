/*
 * Reacts to the answer of a phone-number change for SettingModifyPhoneFragment. Both outcomes
 * first hide the fragment's loading indicator.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.zx.pzhixin.module.setting.SettingModifyPhoneFragment;
import com.zx.pzhixin.user.UserInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Answer of user/modify_tel: the user with the new number, which is kept; the screen closes.
 */
public final class ModifyPhoneCallback extends JsonCallback<UserInfo> {
    private final SettingModifyPhoneFragment fragment;

    public ModifyPhoneCallback(SettingModifyPhoneFragment fragment) {
        super(UserInfo.class);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable String msg, @Nullable UserInfo user, @Nullable String raw) {
        fragment.dismissLoading();
        // A success without a user body skips the cache update but still shows the toast and
        // closes the screen.
        if (user != null) {
            UserInfoManager.access.getInstance().updateUserCache(user);
        }
        ToastUtils.showShort("手机号已更换");
        // Null when the fragment is detached; the toast still shows, but nothing is finished.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public boolean onError(@NotNull Throwable e, @Nullable String raw) {
        // On error only the loading indicator is hidden; no toast is shown and the screen stays
        // open.
        fragment.dismissLoading();
        return false;
    }
}
