package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * A title and its content: a notice under the earnings, or one line of an earnings group. The route is the
 * page a tap opens (PayClickListener).
 */
public final class PayViewModel {
    @SerializedName("title")
    @Nullable
    public String title;
    @SerializedName("content")
    @Nullable
    public String content;
    @SerializedName("url_schema")
    @Nullable
    public String route;

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getContent() {
        return content;
    }

    @Nullable
    public final String getRoute() {
        return route;
    }
}
