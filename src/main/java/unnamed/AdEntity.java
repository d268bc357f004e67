package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One image ad of the home page and the in-app route it opens.
 */
public final class AdEntity {
    @SerializedName("img")
    public String imageUrl;

    @SerializedName("url_schema")
    public String schema;

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getImageUrlAlt() {
        return imageUrl;
    }

    public final String getSchema() {
        return schema;
    }
}
