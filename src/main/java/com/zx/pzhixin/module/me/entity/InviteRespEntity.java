package com.zx.pzhixin.module.me.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.IconTextSchemaEntity;

/**
 * The answer of ud/invite: the page's title, the poster backgrounds (image URLs), where the QR code
 * goes on them (posterStyle: 0 bottom centre, 1 bottom right) and what it holds (posterText, the
 * register link), the count of fans invited on the first and second level, the register link and
 * invite code to copy, and the title bar's right entry.
 */
public class InviteRespEntity {
    @SerializedName("title")
    private String title;
    @SerializedName("posters")
    private List<String> posters;
    @SerializedName("poster_style")
    private int posterStyle;
    @SerializedName("poster_text")
    private String posterText;
    @SerializedName("invite_count")
    private int inviteCount;
    @SerializedName("second_count")
    private int secondLevelCount;
    @SerializedName("register_code")
    private String registerCode;
    @SerializedName("icode")
    private String icode;
    @SerializedName("right_title")
    private IconTextSchemaEntity rightTitle;

    public String getTitle() {
        return title;
    }

    public List<String> getPosters() {
        return posters;
    }

    public int getPosterStyle() {
        return posterStyle;
    }

    public String getPosterText() {
        return posterText;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getSecondLevelCount() {
        return secondLevelCount;
    }

    public String getRegisterCode() {
        return registerCode;
    }

    public String getIcode() {
        return icode;
    }

    public IconTextSchemaEntity getRightTitle() {
        return rightTitle;
    }
}
