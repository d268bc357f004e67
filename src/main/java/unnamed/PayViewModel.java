package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/** A title and its content: a notice under the earnings, or one line of an earnings group. */
public final class PayViewModel {
    @SerializedName("title")
    @Nullable
    public String title;
    @SerializedName("content")
    @Nullable
    public String content;

    @Nullable
    public final String getTitle() {
        return title;
    }

    @Nullable
    public final String getContent() {
        return content;
    }
}
