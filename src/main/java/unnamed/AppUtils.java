package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonObject;
import com.zx.pzhixin.module.webview.DSBridgeWebActivity;
import com.zx.pzhixin.module.webview.DSBridgeWebFragment;

import java.util.List;

/**
 * The app's remote configuration (index/config, set by IndexConfigCallback) and the helpers that
 * read it: the category tree and the H5 pages (agreement, message), plus device facts.
 */
public final class AppUtils {
    public static final AppUtils INSTANCE = new AppUtils();
    public static final AppUtils instance = INSTANCE;
    public static final Companion Companion = new Companion();

    /**
     * The config last loaded from index/config, or null before it arrives.
     */
    public static ConfigResponse config;

    private AppUtils() {
    }

    public final ConfigResponse getConfig() {
        return config;
    }

    public final void setConfig(ConfigResponse value) {
        config = value;
    }

    public static ConfigResponse getAppConfig() {
        return config;
    }

    public final List<CategoryItem> getCategoryList() {
        return config != null ? config.getCategoriesList() : null;
    }

    /**
     * Opens the user agreement page of the config; nothing happens without one.
     */
    public final void openAgreement() {
        ConfigH5Entity h5 = config != null ? config.getH5Value() : null;
        openPage(h5 != null ? h5.getAgreementValue() : null);
    }

    /**
     * Opens the message centre page of the config; nothing happens without one.
     */
    public static void openMessage() {
        ConfigH5Entity h5 = config != null ? config.getH5Value() : null;
        openPage(h5 != null ? h5.getMessageValue() : null);
    }

    static void openPage(H5PageConfig page) {
        if (page != null && page.getUrl() != null && page.getUrl().length() > 0) {
            // Straight to the web screen: RouteNavigator drops a second navigation within a second,
            // and /message reaches openMessage from inside RouteNavigator.
            JsonObject params = new JsonObject();
            params.addProperty("url", page.getUrl());
            params.addProperty("title", page.getTitle());
            DSBridgeWebActivity.startFragment(ActivityUtils.getTopActivity(), DSBridgeWebFragment.class,
                    DSBridgeWebFragment.newArguments(params.toString()));
        }
    }

    public static boolean isAppDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The device id sent to the server: the IMEI when it can be read, else the app's stored UUID.
     */
    public static String getImei() {
        String imei;
        try {
            imei = com.blankj.utilcode.util.PhoneUtils.getIMEI();
        } catch (Exception e) {
            imei = null;
        }
        if (imei == null || imei.length() == 0) {
            imei = AppPreferences.INSTANCE.getUuid();
        }
        return imei;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ConfigResponse getConfig() {
            return config;
        }

        /**
         * Opens the user agreement (the link in the privacy dialog's hint).
         */
        public final void openLink() {
            INSTANCE.openAgreement();
        }
    }
}
