package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The button of a gift pop-up: its text, text colour and background colour (#RRGGBB).
 */
public final class GiftButtonEntity {
    @SerializedName("text")
    public String text;

    @SerializedName("color")
    public String textColor;

    @SerializedName("bgcolor")
    public String bgColor;

    public final String getText() {
        return text;
    }

    public final String getTextColor() {
        return textColor;
    }

    public final String getBgColor() {
        return bgColor;
    }
}
