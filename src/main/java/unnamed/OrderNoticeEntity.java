package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/** The notice above the order list: a line of text and the schema a tap opens. */
public final class OrderNoticeEntity {
    @SerializedName("title")
    @Nullable
    public String title;
    @SerializedName("url_schema")
    @Nullable
    public String schema;

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getSchema() {
        return schema;
    }
}
