package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The home page's ranking block: its banner image and route, and the goods it lists.
 */
public final class RankingGoodsEntity {
    @SerializedName("title")
    public String title;

    @SerializedName("img")
    public String imageUrl;

    @SerializedName("url_schema")
    public String schema;

    @SerializedName("list")
    public List<GoodsEntity> goodsList;

    public final String getTitle() {
        return title;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getSchema() {
        return schema;
    }

    public final List<GoodsEntity> getGoodsList() {
        return goodsList;
    }
}
