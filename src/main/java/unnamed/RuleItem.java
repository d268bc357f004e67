package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A rule of the points, as score/index lists them.
 */
public class RuleItem {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
