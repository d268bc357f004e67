package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.zx.pzhixin.module.login.LoginActivity;
import com.zx.pzhixin.module.main.TabItem;
import com.zx.pzhixin.user.UserInfo;
import com.zx.pzhixin.user.WxUserInfo;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u00182\u00020\u0001:\u0002\u0018\u0019B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u0004\u0018\u00010\u0004J\u0006\u0010\u0006\u001a\u00020\u0007J\u0010\u0010\b\u001a\u00020\t2\b\u0010\n\u001a\u0004\u0018\u00010\u0004J\u0006\u0010\u000b\u001a\u00020\tJ\u0006\u0010\f\u001a\u00020\u0007J\u0018\u0010\r\u001a\u00020\t2\u0006\u0010\u000e\u001a\u00020\u00072\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010J\u000e\u0010\u0011\u001a\u00020\t2\u0006\u0010\u0012\u001a\u00020\u0004J&\u0010\u0013\u001a\u00020\t2\u0006\u0010\u000e\u001a\u00020\u00072\n\b\u0002\u0010\u0014\u001a\u0004\u0018\u00010\u00102\n\b\u0002\u0010\u0015\u001a\u0004\u0018\u00010\u0016J\u0006\u0010\u0017\u001a\u00020\u0007R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a", d2 = {"Lcom/zx/pzhixin/user/UserInfoManager;",
        "", "()V", "userInfo", "Lcom/zx/pzhixin/user/UserInfo;", "getUserInfo", "isLogined", "", "login", "",
        "userResp", "logout", "tbBinded", "updateTbBind", "bind", "userNick", "", "updateUserCache", "user",
        "updateWxBind", "wx", "wxUserInfo", "Lcom/zx/pzhixin/user/WxUserInfo;", "wxBinded", "Companion",
        "SingletonHolder", "app_release"}, k = 1, mv = {1, 1, 15})
public final class UserInfoManager {

    public static final UserInfoAccess access = new UserInfoAccess(null);
    public static final UserInfoManager instance = access.getInstance();
    private UserInfo userInfo;

    @NotNull
    public static UserInfoManager getInstance() {
        return instance;
    }

    @Nullable
    public final UserInfo getUserInfo() {
        if (this.userInfo == null) {
            SharePreferenceUtil.Companion companion = SharePreferenceUtil.Companion;
            Application app = Utils.getApp();
            Intrinsics.checkExpressionValueIsNotNull((Object) app, "Utils.getApp()");
            this.userInfo = companion.loadObject(app, UserInfo.class);
            Unit unit = Unit.INSTANCE;
        }
        return this.userInfo;
    }

    public final boolean isWxBinded() {
        UserInfo info = getUserInfo();
        return (info != null ? info.getWxBind() : 0) == 1;
    }

    public final void saveUserInfo(@Nullable UserInfo userInfo) {
        if (userInfo != null) {
            this.userInfo = userInfo;
            SharePreferenceUtil.Companion companion = SharePreferenceUtil.Companion;
            Application app = Utils.getApp();
            Intrinsics.checkExpressionValueIsNotNull((Object) app, "Utils.getApp()");
            companion.commitObject(app, userInfo);
            EventBusManager.Companion.getInstance().post(new LoginEvent(true));
        }
    }

    public final boolean isLogined() {
        return getUserInfo() != null;
    }

    public final boolean isTbBinded() {
        UserInfo info = getUserInfo();
        return (info != null ? info.getTbBind() : 0) == 1;
    }

    public UserInfoManager() {
    }

    private static final class InstanceHolder {
        public static final InstanceHolder instance = new InstanceHolder();
        @NotNull
        public static final UserInfoManager singleton = new UserInfoManager((DefaultConstructorMarker) null);

        public InstanceHolder() {
        }

        @NotNull
        public final UserInfoManager getSingleton() {
            return singleton;
        }
    }

    public UserInfoManager(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Logs the user out (as logout2 does), e.g. after the account was deleted.
     */
    public final void logout() {
        logout2();
    }

    public final void logout2() {
        AlibcLogin.getInstance().logout(new LogoutCallback());
        this.userInfo = null;
        SharePreferenceUtil.Companion companion = SharePreferenceUtil.Companion;
        Application app = Utils.getApp();
        Intrinsics.checkExpressionValueIsNotNull((Object) app, "Utils.getApp()");
        companion.clearObject(app, UserInfo.class);
        Context currentActivity = ActivityUtils.getTopActivity();
        if (currentActivity == null) {
            currentActivity = app.getApplicationContext();
        }
        Intent loginIntent = new Intent(currentActivity, LoginActivity.class);
        if (!(currentActivity instanceof Activity)) {
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        currentActivity.startActivity(loginIntent);
        EventBusManager.Companion.getInstance().post(new HomeTabEvent(TabItem.Home.ordinal()));
    }

    public static final class UserInfoAccess {
        public UserInfoAccess() {
        }

        @NotNull
        public final UserInfoManager getInstance() {
            return InstanceHolder.instance.getSingleton();
        }

        public UserInfoAccess(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void updateUserCache(@NotNull UserInfo user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        this.userInfo = user;
        SharePreferenceUtil.Companion companion = SharePreferenceUtil.Companion;
        Application app = Utils.getApp();
        Intrinsics.checkExpressionValueIsNotNull((Object) app, "Utils.getApp()");
        companion.commitObject(app, user);
    }

    public final void updateWxBind(boolean z, @Nullable String str, @Nullable WxUserInfo wxUserInfo) {
        UserInfo user = getUserInfo();
        if (user != null) {
            user.setWxBind(z ? 1 : 0);
            user.setWx(str);
            user.setWxUserInfo(wxUserInfo);
            updateUserCache(user);
            EventBusManager.Companion.getInstance().post(new WxBindEvent());
        }
    }

    public final void updateTbBind(boolean z, @Nullable String str) {
        UserInfo user = getUserInfo();
        if (user != null) {
            user.setTbBind(z ? 1 : 0);
            user.setTbUserNick(str);
            updateUserCache(user);
            EventBusManager.Companion.getInstance().post(new TbAuthEvent());
        }
    }

    public static void updateWxBind$default(UserInfoManager userInfoManager, boolean z, String str, WxUserInfo wxUserInfo, int i, Object obj) {
        userInfoManager.updateWxBind(z, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : wxUserInfo);
    }
}
