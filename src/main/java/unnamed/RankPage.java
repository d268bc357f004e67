/*
 * Gson model of one ranking tab, read from the JSON keys title and type, with getters only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A tab of the ranking.
 */
public class RankPage {
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
