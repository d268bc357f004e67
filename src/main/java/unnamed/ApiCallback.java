/*
 * Handles the reply to a single profile-field update for the personal settings fragment. Success
 * and error both close the fragment's loading dialog. On success it also caches the returned user,
 * shows a toast and redraws the profile.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.zx.pzhixin.module.setting.SettingPersonalFragment;
import com.zx.pzhixin.user.UserInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Answer of user/setting (one profile field, by type): the updated user is kept and the profile
 * screen shows it.
 */
public final class ApiCallback extends JsonCallback<UserInfo> {
    private final SettingPersonalFragment fragment;
    /**
     * Only read back through getType; the handlers below do not use it.
     */
    private final int type;

    public ApiCallback(SettingPersonalFragment fragment, int type) {
        super(UserInfo.class);
        this.fragment = fragment;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public void onSuccess(@Nullable String msg, @Nullable UserInfo user, @Nullable String raw) {
        fragment.getLoadingDialog().dismiss();
        // A null user still shows the success toast, but the cached user stays as it was.
        if (user != null) {
            UserInfoManager.access.getInstance().updateUserCache(user);
        }
        ToastUtils.showShort("修改成功");
        // This skips the redraw once the fragment no longer has a view, for example after it was
        // closed while the request ran.
        if (fragment.getView() != null) {
            fragment.setupUserInfo();
        }
    }

    @Override
    public boolean onError(@NotNull Throwable e, @Nullable String raw) {
        fragment.getLoadingDialog().dismiss();
        return false;
    }
}
