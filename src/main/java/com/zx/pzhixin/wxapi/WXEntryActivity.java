/*
 * onCreate and onNewIntent hand the incoming intent to the IWXAPI, which reports the result to
 * onResp, and then close the activity. onResp keeps only successful auth results and sends their
 * code to one of two endpoints, chosen by the request's state. The callbacks do the rest. A
 * binding updates the cached user and posts WxBindEvent. A login saves the user and closes
 * LoginActivity, or sends the user to the phone-binding route with the server's bind key.
 */
package com.zx.pzhixin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zx.pzhixin.module.login.LoginActivity;
import com.zx.pzhixin.user.UserInfo;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import unnamed.ApiClient;
import unnamed.EventBusManager;
import unnamed.JsonCallback;
import unnamed.UserInfoManager;
import unnamed.WxBindEvent;

/**
 * WeChat's answer to an auth request (SendAuth), which WeChat starts as <package>.wxapi.WXEntryActivity.
 * The state tells what asked: "login_by_wx" (LoginActivity) logs in with auth/wechat_login, going on
 * to bind a phone (/login/bindPhone) when the server asks for one; "bind_wx" (SettingBindWeChatFragment)
 * binds the WeChat to the user with user/bind_wx. The screen closes at once.
 */
public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The api field is set here before anything else uses it, and onNewIntent depends on that.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.handleIntent(getIntent(), this);
        // The activity has no screen of its own; the server calls started from onResp finish the
        // work after it closes.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent when the running activity is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
        finish();
    }

    /**
     * Requests that WeChat sends to the app are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any response that is not an auth result is dropped without a toast.
        if (!(resp instanceof SendAuth.Resp)) {
            return;
        }
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            // A user cancel gets its own message; every other error code shares the failure
            // message.
            ToastUtils.showShort(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消" : "微信授权失败");
            return;
        }
        SendAuth.Resp auth = (SendAuth.Resp) resp;
        Map<String, String> params = new LinkedHashMap<>();
        params.put("code", auth.code);
        // Any other state, null included, takes the login path. Calling equals on the literal
        // keeps a null state from throwing.
        if ("bind_wx".equals(auth.state)) {
            ApiClient.post("user/bind_wx", params, new JsonCallback<UserInfo>(UserInfo.class) {
                @Override
                public void onSuccess(@Nullable String msg, @Nullable UserInfo user, @Nullable String raw) {
                    // A null user still counts as success, and WxBindEvent is still posted; only
                    // the cache update is skipped.
                    if (user != null) {
                        UserInfoManager.access.getInstance().updateUserCache(user);
                    }
                    ToastUtils.showShort("微信绑定成功");
                    EventBusManager.Companion.getInstance().post(new WxBindEvent());
                }
            });
        } else {
            ApiClient.post("auth/wechat_login", params, new JsonCallback<WxLoginRespEntity>(WxLoginRespEntity.class) {
                @Override
                public void onSuccess(@Nullable String msg, @Nullable WxLoginRespEntity data, @Nullable String raw) {
                    // A reply with no data leaves the login screen as it is.
                    if (data == null) {
                        return;
                    }
                    UserInfo user = data.getUser();
                    if (user != null) {
                        // The user is saved first. The inviter route (status 2) and closing
                        // LoginActivity can then both happen.
                        UserInfoManager.access.getInstance().saveUserInfo(user);
                        if (user.getInviterStatus() == 2) {
                            ARouter.getInstance().build("/login/bindInviter").navigation();
                        }
                        ActivityUtils.finishActivity(LoginActivity.class);
                    } else {
                        // No user means the WeChat has no phone bound. The bind key goes to the
                        // phone screen as is, even if it is null.
                        ARouter.getInstance().build("/login/bindPhone").withString("bind_key", data.getBindKey()).navigation();
                    }
                }
            });
        }
    }
}
