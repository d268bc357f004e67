package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0003\u0018\0 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004", d2 = {"Lcom/zx/pzhixin/constants/UrlConstants;", "", "()V", "Companion", "app_release"}, k = 1, mv = {1, 1, 15})
public final class UrlConstants {
    @NotNull
    public static final String authBind = "auth/bind";
    @NotNull
    public static final String authCode = "auth/code";
    @NotNull
    public static final String authLogout = "auth/logout";
    @NotNull
    public static final String authTelLogin = "auth/tel_login";
    @NotNull
    public static final String authWechatLogin = "auth/wechat_login";
    @NotNull
    public static final String baseUrl;
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final String goodsFav = "goods/fav";
    @NotNull
    public static final String goodsGetContent = "goods/get_content";
    @NotNull
    public static final String goodsGetCoupon = "goods/get_coupon";
    @NotNull
    public static final String goodsGetList = "goods/get_list";
    @NotNull
    public static final String goodsGuessLike = "goods/guess_like";
    @NotNull
    public static final String goodsItem = "goods/item";
    @NotNull
    public static final String goodsSearchCouponIncomeUrl = "goods/search_coupon_income_url";
    @NotNull
    public static final String goodsSearchInit = "goods/search_init";
    @NotNull
    public static final String goodsSearchList = "goods/search_list";
    @NotNull
    public static final String goodsSearchScan = "goods/search_scan";
    @NotNull
    public static final String goodsShare = "goods/share";
    @NotNull
    public static final String goodsSubject = "goods/subject";
    @NotNull
    public static final String indexConfig = "index/config";
    @NotNull
    public static final String indexGetGift = "index/get_gift";
    @NotNull
    public static final String indexStart = "index/start";
    @NotNull
    public static final String scoreIndex = "score/index";
    @NotNull
    public static final String scoreSignin = "score/signin";
    @NotNull
    public static final String udAddr = "ud/addr";
    @NotNull
    public static final String udAddrInfo = "ud/addr_info";
    @NotNull
    public static final String udAddrOpt = "ud/addr_opt";
    @NotNull
    public static final String udCashDo = "ud/cash_do";
    @NotNull
    public static final String udCashInit = "ud/cash_init";
    @NotNull
    public static final String udCashList = "ud/cash_list";
    @NotNull
    public static final String udFans = "ud/fans";
    @NotNull
    public static final String udGoodsFavDel = "ud/goods_fav_del";
    @NotNull
    public static final String udGoodsFavList = "ud/goods_fav_list";
    @NotNull
    public static final String udGoodsHistoryDel = "ud/goods_history_del";
    @NotNull
    public static final String udGoodsHistoryList = "ud/goods_history_list";
    @NotNull
    public static final String udInvite = "ud/invite";
    @NotNull
    public static final String udMoney = "ud/money";
    @NotNull
    public static final String udOrderList = "ud/order_list";
    @NotNull
    public static final String udProfit = "ud/profit";
    @NotNull
    public static final String udProfitList = "ud/profit_list";
    @NotNull
    public static final String udRanking = "ud/ranking";
    @NotNull
    public static final String userBindAccount = "user/bind_account";
    @NotNull
    public static final String userBindWx = "user/bind_wx";
    @NotNull
    public static final String userIndex = "user/index";
    @NotNull
    public static final String userModifyPpwd = "user/modify_ppwd";
    @NotNull
    public static final String userModifyTel = "user/modify_tel";
    @NotNull
    public static final String userSetting = "user/setting";
    @NotNull
    public static final String userTbBind = "user/tb_bind";
    @NotNull
    public static final String userTbUnbind = "user/tb_unbind";
    @NotNull
    public static final String userUnbindWx = "user/unbind_wx";

    static {
        baseUrl = "https://api.app.example/";
    }

    public static final String getBaseUrl() {
        // The setting pzhixin.baseUrl (read at each use) points the app at another server.
        return System.getProperty("pzhixin.baseUrl", baseUrl);
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final String getBaseUrl() {
            return UrlConstants.getBaseUrl();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
