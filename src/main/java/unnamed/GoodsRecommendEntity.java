package unnamed;

import java.util.List;

/**
 * The recommendation item of the goods detail list: the related goods, paged six at a time.
 */
public final class GoodsRecommendEntity {
    public final List<GoodsEntity> goodsList;

    public GoodsRecommendEntity(List<GoodsEntity> goodsList) {
        this.goodsList = goodsList;
    }

    public List<GoodsEntity> getGoodsList() {
        return goodsList;
    }
}
