package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The level-up strip of the goods description: its title, the "learn more" text and the schema it
 * opens.
 */
public final class LevelUpEntity {
    @SerializedName("title")
    public String title;

    @SerializedName("know_text")
    public String knowText;

    @SerializedName("url_schema")
    public String urlSchema;

    public String getTitle() {
        return title;
    }

    public String getKnowText() {
        return knowText;
    }

    public String getUrlSchema() {
        return urlSchema;
    }
}
