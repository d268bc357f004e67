package com.zx.pzhixin.module.me.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of score/signin (also given to ScoreFragment as the schema's params): the title and
 * text of the sign-in dialog, and the points gained and held after it.
 */
public class ScoreSignRespEntity {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("add_score")
    private int addScore;
    @SerializedName("score")
    private int score;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getAddScore() {
        return addScore;
    }

    public int getScore() {
        return score;
    }
}
