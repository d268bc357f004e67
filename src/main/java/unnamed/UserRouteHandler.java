package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zx.pzhixin.module.setting.SettingAccountFragment;
import com.zx.pzhixin.module.setting.SettingActivity;
import com.zx.pzhixin.module.setting.SettingPersonalFragment;

/**
 * Handles "user" routes (pinpin://user/&lt;action&gt;), the user's own account pages: login opens the login
 * screen; personal, account and address open those settings; logout logs the user out. Every action
 * but login needs a logged-in user and opens the login screen otherwise. An unknown action is dropped.
 */
@RoutePath(
        path = {},
        value = "user"
)
public final class UserRouteHandler implements RouteHandler {

    private static final String TAG = "UserRouteHandler";

    @Override
    public void handle(Context context, String action, Uri uri) {
        if (TextUtils.equals(action, "login")) {
            ARouter.getInstance().build(RoutePaths.LOGIN_ACTIVITY_PATH).navigation(context);
            return;
        }
        if (!isKnown(action)) {
            Log.d(TAG, "unknown action " + action + " of " + uri + ", dropped");
            return;
        }
        UserInfoManager userManager = UserInfoManager.getInstance();
        if (!userManager.isLogined()) {
            ARouter.getInstance().build(RoutePaths.LOGIN_ACTIVITY_PATH).navigation(context);
            return;
        }
        switch (action) {
            case "personal":
                SettingActivity.Companion.startFragment(context, SettingPersonalFragment.class, null);
                break;
            case "account":
                SettingActivity.Companion.startFragment(context, SettingAccountFragment.class, null);
                break;
            case "address":
                ARouter.getInstance().build(RoutePaths.ADDRESS_SETTING_PATH).navigation(context);
                break;
            case "logout":
                userManager.logout();
                break;
            default:
                break;
        }
    }

    private static boolean isKnown(String action) {
        return "personal".equals(action) || "account".equals(action) || "address".equals(action)
                || "logout".equals(action);
    }
}
