/*
 * Collects the route path strings that name screens: each is a slash-separated path whose first
 * segment groups it, such as "/my", "/setting", "/login" or "/home". INSTANCE is a single object
 * built in the static block, and the path constants are compile-time strings, so callers read them
 * without touching INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class RoutePaths {
    public static final RoutePaths INSTANCE;
    /**
     * Java copies constant string values into each class that reads them, so changing a path here
     * means rebuilding those classes as well.
     */
    @NotNull
    public static final String MY_SCORE_PATH = "/my/score";
    @NotNull
    public static final String MY_COUPON_PATH = "/my/coupon";
    @NotNull
    public static final String MY_ORDER_PATH = "/my/order";
    @NotNull
    public static final String MY_PROFIT_PATH = "/my/profit";
    @NotNull
    public static final String MY_PROFIT_DETAIL_PATH = "/my/profit_detail";
    @NotNull
    public static final String MY_FANS_PATH = "/my/fans";
    @NotNull
    public static final String MY_FOOTPRINT_PATH = "/my/footprint";
    @NotNull
    public static final String MY_PATH = "/my";
    @NotNull
    public static final String MY_SETTING_PATH = "/my/setting";
    @NotNull
    public static final String PERSONAL_SETTING_PATH = "/setting/personal";
    @NotNull
    public static final String ACCOUNT_SETTING_PATH = "/setting/account";
    @NotNull
    public static final String ADDRESS_SETTING_PATH = "/setting/address";
    @NotNull
    public static final String ABOUT_SETTING_PATH = "/setting/about";
    /**
     * Holds the same string as ACCOUNT_SETTING_PATH, so both names reach one route.
     */
    @NotNull
    public static final String ACCOUNT_SETTING_ALT_PATH = "/setting/account";
    @NotNull
    public static final String MAIN_ACTIVITY_PATH = "/main/activity";
    @NotNull
    public static final String SPLASH_ACTIVITY_PATH = "/splash/activity";
    @NotNull
    public static final String LOGIN_ACTIVITY_PATH = "/login/activity";
    @NotNull
    public static final String BIND_PHONE_PATH = "/login/bindPhone";
    @NotNull
    public static final String AUTH_CODE_PATH = "/login/authCode";
    @NotNull
    public static final String BIND_INVITER_PATH = "/login/bindInviter";
    @NotNull
    public static final String BY_PHONE_PATH = "/login/byPhone";
    @NotNull
    public static final String WEBVIEW_PATH = "/webview";
    /**
     * This is also the first segment of the goods, sort, search, share and subject paths below,
     * which keep "/home" as their group.
     */
    @NotNull
    public static final String HOME_PATH = "/home";
    @NotNull
    public static final String MEMBER_PATH = "/member";
    @NotNull
    public static final String GOODS_CATEGORY_PATH = "/home/goods_category";
    @NotNull
    public static final String GOODS_DETAIL_PATH = "/home/goods_detail";
    @NotNull
    public static final String SORT_PATH = "/home/sort";
    @NotNull
    public static final String SEARCH_PATH = "/home/search";
    @NotNull
    public static final String SEARCH_RESULT_PATH = "/home/search_result";
    @NotNull
    public static final String SHARE_PATH = "/home/share";
    @NotNull
    public static final String SUBJECT_PATH = "/home/subject";
    @NotNull
    public static final String TOAST_PATH = "/toast";
    @NotNull
    public static final String PUSH_AD_PATH = "/push_ad";
    @NotNull
    public static final String MESSAGE_PATH = "/message";
    /**
     * A separate route from LOGIN_ACTIVITY_PATH and the other "/login/..." paths, because only
     * exact strings match.
     */
    @NotNull
    public static final String LOGIN_PATH = "/login";
    @NotNull
    public static final String INVITE_CODE_PATH = "/invite_code";
    @NotNull
    public static final String BIND_TB_PATH = "/my/bind_tb";
    @NotNull
    public static final String BALANCE_PATH = "/my/balance";
    @NotNull
    public static final String WITHDRAW_PATH = "/my/withdraw";
    @NotNull
    public static final String MODIFY_ACCOUNT_PATH = "/my/modify_account";

    static {
        // The class gets its only instance when it first loads, before any code reads INSTANCE.
        RoutePaths instance = new RoutePaths();
        INSTANCE = instance;
    }

}
