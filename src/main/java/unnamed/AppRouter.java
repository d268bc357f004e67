/*
 * Maps three settings paths to fragment classes. navigate looks the path up and opens a known
 * fragment inside SettingActivity. Any other path is handed to ARouter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.zx.pzhixin.module.setting.SettingAboutFragment;
import com.zx.pzhixin.module.setting.SettingAccountFragment;
import com.zx.pzhixin.module.setting.SettingActivity;
import com.zx.pzhixin.module.setting.SettingPersonalFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * In-app paths of the settings: /setting/personal, /setting/account and /setting/about are fragments
 * shown in SettingActivity; any other path (e.g. /setting/address, an activity) goes to ARouter.
 */
public final class AppRouter {
    /**
     * Filled once by the static block below. Lookup is an exact string match, so "/setting/about/"
     * would not match and would go to ARouter.
     */
    private static final Map<String, Class<? extends Fragment>> FRAGMENTS = new LinkedHashMap<>();

    static {
        FRAGMENTS.put("/setting/personal", SettingPersonalFragment.class);
        FRAGMENTS.put("/setting/account", SettingAccountFragment.class);
        FRAGMENTS.put("/setting/about", SettingAboutFragment.class);
    }

    private AppRouter() {
    }

    public static void navigate(String path) {
        Class<? extends Fragment> fragment = FRAGMENTS.get(path);
        if (fragment == null) {
            // The return keeps an unknown path from reaching SettingActivity with a null fragment
            // class.
            ARouter.getInstance().build(path).navigation();
            return;
        }
        // The top activity is preferred as the starting context; the Application is used only when
        // no activity is on top.
        Activity top = ActivityUtils.getTopActivity();
        Context context = top != null ? top : Utils.getApp();
        SettingActivity.startFragment(context, fragment, null);
    }
}
