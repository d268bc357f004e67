package com.zx.pzhixin.user;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat account bound to the user: its nickname and avatar.
 */
public final class WxUserInfo {
    @SerializedName("openid")
    private String openId;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("avatar")
    private String avatar;

    public final String getOpenId() {
        return openId;
    }

    public final String getNickname() {
        return nickname;
    }

    public final String getAvatar() {
        return avatar;
    }
}
