package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of goods/get_list or goods/guess_like: the goods, whether more follow, and on a
 * category's first page its banner slides.
 */
public final class CategoryGoodsData {
    @SerializedName("list")
    public List<GoodsEntity> list;

    @SerializedName("hasMore")
    public int hasMore;

    @SerializedName("pagesize")
    public int pageSize;

    @SerializedName("slides")
    public List<SubjectSlideEntity> slides;

    public final List<GoodsEntity> getGoodsList() {
        return list;
    }

    public final List<SubjectSlideEntity> getHeaderList() {
        return slides;
    }

    public final boolean hasMore() {
        return hasMore == 1;
    }
}
