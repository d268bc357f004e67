package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * A key-value entry of the personal centre: a tab or choice (id, name), a top item (title,
 * sub_title), or an income entry (title, profit), each opening url_schema when tapped.
 */
public final class PageHost {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    @Nullable
    public String name;
    @SerializedName("title")
    @Nullable
    public String title;
    @SerializedName("sub_title")
    @Nullable
    public String subTitle;
    @SerializedName("profit")
    @Nullable
    public String profit;
    @SerializedName("url_schema")
    @Nullable
    public String schema;

    public PageHost() {
    }

    public PageHost(@Nullable String title, @Nullable String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public final int getId() {
        return id;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getSubTitle() {
        return subTitle;
    }

    @Nullable
    public final String getProfit() {
        return profit;
    }

    @Nullable
    public final String getSchema() {
        return schema;
    }

    /** The schema that a tap on this entry navigates to (null: nothing opens). */
    @Nullable
    public final String routeSource() {
        return schema;
    }
}
