package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * A notice line of a text switcher: its title (or text) and the schema a tap opens; is_new 1
 * marks it as new.
 */
public final class NoticeEntity {
    @SerializedName("title")
    @Nullable
    public String title;
    @SerializedName("text")
    @Nullable
    public String text;
    @SerializedName("url_schema")
    @Nullable
    public String schema;
    @SerializedName("is_new")
    public int isNew;

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    /** The text shown on the home switcher: the text, else the title. */
    @Nullable
    public final String getTextAlt() {
        return text != null ? text : title;
    }

    @Nullable
    public final String getSchema() {
        return schema;
    }

    @Nullable
    public final String getSchemaAlt() {
        return schema;
    }

    public final int getIsNew() {
        return isNew;
    }

    public final int isNewAlt() {
        return isNew;
    }
}
