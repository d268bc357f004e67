/*
 * Keeps the logged-in user's profile as one Gson-mapped bean. Gson fills each field by reflection
 * from the JSON key in its @SerializedName, not through the setters. The getters and setters read
 * and write the fields with no checks. The binding fields come in groups: an int flag with a name
 * (tb_bind with tb_nickname; wx_bind with wx and the nested wx_info). sexMap gives labels for the
 * sex codes.
 */
package com.zx.pzhixin.user;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The logged-in user as the server sends it (login answers, user/index) and as it is kept in the
 * preferences by UserInfoManager. authorization is the token that requests carry.
 */
public final class UserInfo {
    /**
     * The sex values the server stores, with their labels (the profile picker sends index + 1).
     */
    public static final Map<Integer, String> sexMap;

    static {
        // A LinkedHashMap keeps insertion order, so iterating sexMap gives 1 then 2. That matches
        // the picker's index + 1: index 0 maps to 1.
        Map<Integer, String> map = new LinkedHashMap<>();
        map.put(1, "男");
        map.put(2, "女");
        // The read-only wrapper makes put throw UnsupportedOperationException, so no caller can
        // change the shared table.
        sexMap = Collections.unmodifiableMap(map);
    }

    /**
     * The id arrives as a string, so Gson expects a JSON string or a value it can read as one.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("authorization")
    private String authorization;

    @SerializedName("nickname")
    private String nickName;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName("birthday")
    private String birthday;

    /**
     * This is a primitive, so a missing sex key leaves 0. Code 0 has no label, and
     * sexMap.get(getSex()) then gives null.
     */
    @SerializedName("sex")
    private int sex;

    @SerializedName("wechat")
    private String wechat;

    /**
     * The registration time is kept as the raw string and is never parsed as a date.
     */
    @SerializedName("reg_time")
    private String registerTime;

    @SerializedName("intro")
    private String intro;

    @SerializedName("description")
    private String description;

    /**
     * The JSON key is tel, while the accessors call it phone.
     */
    @SerializedName("tel")
    private String phone;

    /**
     * Like wxBind, this flag stays 0 when the key is missing from the JSON.
     */
    @SerializedName("tb_bind")
    private int tbBind;

    @SerializedName("tb_nickname")
    private String taobaoNickname;

    @SerializedName("wx_bind")
    private int wxBind;

    @SerializedName("wx")
    private String wx;

    /**
     * Gson parses this as a nested WxUserInfo. It is null when wx_info is missing or null.
     */
    @SerializedName("wx_info")
    private WxUserInfo wxUserInfo;

    /**
     * After a WeChat login, WXEntryActivity opens the inviter-binding route when this is 2.
     */
    @SerializedName("inviter_status")
    private int inviterStatus;

    @SerializedName("inviter_code")
    private String inviterCode;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getAuthorization() {
        return authorization;
    }

    public final void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public final String getNickName() {
        return nickName;
    }

    public final void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public final String getAvatar() {
        return avatar;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final int getSex() {
        return sex;
    }

    public final void setSex(int sex) {
        this.sex = sex;
    }

    public final String getWechat() {
        return wechat;
    }

    public final void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public final String getRegisterTime() {
        return registerTime;
    }

    public final void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public final String getIntro() {
        return intro;
    }

    public final void setIntro(String intro) {
        this.intro = intro;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getPhone() {
        return phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final int getTbBind() {
        return tbBind;
    }

    public final void setTbBind(int tbBind) {
        this.tbBind = tbBind;
    }

    public final String getTaobaoNickname() {
        return taobaoNickname;
    }

    public final void setTaobaoNickname(String taobaoNickname) {
        this.taobaoNickname = taobaoNickname;
    }

    public final int getWxBind() {
        return wxBind;
    }

    public final void setWxBind(int wxBind) {
        this.wxBind = wxBind;
    }

    public final String getWx() {
        return wx;
    }

    public final void setWx(String wx) {
        this.wx = wx;
    }

    public final WxUserInfo getWxUserInfo() {
        return wxUserInfo;
    }

    public final void setWxUserInfo(WxUserInfo wxUserInfo) {
        this.wxUserInfo = wxUserInfo;
    }

    public final int getInviterStatus() {
        return inviterStatus;
    }

    public final void setInviterStatus(int inviterStatus) {
        this.inviterStatus = inviterStatus;
    }

    public final String getInviterCode() {
        return inviterCode;
    }

    public final void setInviterCode(String inviterCode) {
        this.inviterCode = inviterCode;
    }

    /**
     * The nickname under the spelling some screens use.
     */
    public final String getNickname() {
        // Reads the same nickName field as getNickName, so both spellings always return the same
        // value.
        return nickName;
    }

    /**
     * The Taobao nickname, set when the Taobao account is bound.
     */
    public final void setTbUserNick(String nick) {
        // Writes the same field as setTaobaoNickname; getTaobaoNickname returns whichever of the
        // two ran last.
        this.taobaoNickname = nick;
    }
}
