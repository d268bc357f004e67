package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The privacy policy of index/config ("policy"): its title and its HTML content.
 */
public final class ConfigPolicyEntity {
    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }
}
