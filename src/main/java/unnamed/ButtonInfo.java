package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * A title bar button that a page asks for (display_btn): its text and the in-app route a tap opens.
 */
public final class ButtonInfo {
    @SerializedName("text")
    public String text;

    @SerializedName("url_schema")
    public String urlSchema;

    public final String getText() {
        return text;
    }

    public final String getUrlSchema() {
        return urlSchema;
    }
}
