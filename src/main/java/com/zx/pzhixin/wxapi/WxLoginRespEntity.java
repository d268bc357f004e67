package com.zx.pzhixin.wxapi;

import com.google.gson.annotations.SerializedName;
import com.zx.pzhixin.user.UserInfo;

import org.jetbrains.annotations.Nullable;

/**
 * auth/wechat_login: the user logged in, or, when the WeChat has no phone bound yet, the key that
 * auth/bind takes with the phone (and no user).
 */
public final class WxLoginRespEntity {
    @SerializedName("user")
    @Nullable
    private UserInfo user;
    @SerializedName("bind_key")
    @Nullable
    private String bindKey;

    @Nullable
    public UserInfo getUser() {
        return user;
    }

    @Nullable
    public String getBindKey() {
        return bindKey;
    }
}
