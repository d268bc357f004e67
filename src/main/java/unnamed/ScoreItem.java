package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of score/index (adp, record, notice): a text or an image that opens its schema.
 */
public class ScoreItem {
    @SerializedName("title")
    private String title;
    @SerializedName("text")
    private String text;
    @SerializedName("img")
    private String img;
    @SerializedName("url_schema")
    private String urlSchema;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImg() {
        return img;
    }

    public String getUrlSchema() {
        return urlSchema;
    }
}
