/*
 * Handles a successful login response carrying UserInfo. It saves the user through
 * UserInfoManager, routes to bindInviter when the inviter status is 2, and then closes both the
 * login activity and the auth-code activity.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.zx.pzhixin.module.login.LoginActivity;
import com.zx.pzhixin.module.login.fragment.LoginAuthCodeActivity;
import com.zx.pzhixin.user.UserInfo;

import org.jetbrains.annotations.Nullable;

public final class LoginAuthCodeCallback extends JsonCallback<UserInfo> {
    public final LoginAuthCodeActivity activity;

    public LoginAuthCodeCallback(LoginAuthCodeActivity loginAuthCodeActivity) {
        super(null, 1, null);
        this.activity = loginAuthCodeActivity;
    }

    @Override
    public void onSuccess(@Nullable String str, @Nullable UserInfo userInfo, @Nullable String str2) {
        // A null UserInfo leaves everything unchanged, so the auth-code screen stays open.
        if (userInfo != null) {
            UserInfoManager.access.getInstance().saveUserInfo(userInfo);
            if (userInfo.getInviterStatus() == 2) {
                ARouter.getInstance().build("/login/bindInviter").navigation();
            }
            ActivityUtils.finishActivity(LoginActivity.class);
            this.activity.finish();
        }
    }
}
