package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * The banner of the search page (goods/search_init "banner"): its image and the schema a tap opens.
 */
public final class BannerEntity {
    @SerializedName("cover")
    @Nullable
    private String cover;
    @SerializedName("url_schema")
    @Nullable
    private String urlSchema;

    @Nullable
    public String getCover() {
        return cover;
    }

    @Nullable
    public String getUrlSchema() {
        return urlSchema;
    }
}
