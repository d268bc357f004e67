package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One slide of the home banner: its image, the in-app route it opens and the colour the header
 * takes while it shows.
 */
public final class SlideEntity {
    @SerializedName("img")
    public String imageUrl;

    @SerializedName("url_schema")
    public String schema;

    @SerializedName("color")
    public String color;

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getSchema() {
        return schema;
    }

    public final String getColor() {
        return color;
    }
}
