/*
 * Gson-mapped colour settings made of a background colour string and a style word, with isLight
 * and isDark comparing the style to exact values.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class ColorStyle {

    @Nullable
    @SerializedName("bgcolor")
    public String backgroundColor;
    @Nullable
    @SerializedName("style")
    public String style;

    /**
     * TextUtils.equals gives false for a null style, so a missing style is neither light nor dark,
     * and the match is case-sensitive.
     */
    public final boolean isLight() {
        return TextUtils.equals("light", this.style);
    }

    public final boolean isDark() {
        return TextUtils.equals("dark", this.style);
    }

    @Nullable
    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final void setBackgroundColor(@Nullable String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Nullable
    public final String getStyle() {
        return this.style;
    }

    public final void setStyle(@Nullable String style) {
        this.style = style;
    }
}
