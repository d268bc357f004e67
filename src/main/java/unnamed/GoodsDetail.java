package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The goods of the detail screen (goods/item "row"): the goods fields of the lists, the banner
 * images, the description, the coupon, the level-up strip, the shop with its scores, the detail
 * images and whether the user has it in the favourites.
 */
public final class GoodsDetail {
    @SerializedName("id")
    public String goodsId;

    @SerializedName("item_id")
    public String itemId;

    @SerializedName("title")
    public String title;

    /** 1 for a Tmall shop, anything else for Taobao. */
    @SerializedName("shop_type")
    public int shopType;

    @SerializedName("img")
    public String imageUrl;

    /** What buying saves: the coupon and the reward. */
    @SerializedName("save_price")
    public String price;

    /** The price after the coupon. */
    @SerializedName("price")
    public String discountPrice;

    @SerializedName("org_price")
    public String originalPrice;

    @SerializedName("coupon_amount")
    public String couponAmount;

    /** The coupon's use condition, e.g. "满99元可用". */
    @SerializedName("coupon_condition")
    public String couponCondition;

    @SerializedName("coupon_start")
    public String couponStartTime;

    @SerializedName("coupon_end")
    public String couponEndTime;

    /** The commission the user earns on a purchase. */
    @SerializedName("income")
    public String commission;

    @SerializedName("sales")
    public int saleCount;

    /** The banner images (small) and the same pictures at full size for the preview. */
    @SerializedName("banners")
    public List<String> banners;

    @SerializedName("slides")
    public List<String> slides;

    @SerializedName("desc")
    public String desc;

    @SerializedName("level_up")
    public LevelUpEntity levelUp;

    @SerializedName("shop_name")
    public String shopName;

    @SerializedName("shop_logo")
    public String logo;

    @SerializedName("composite_score")
    public String compositeScore;

    @SerializedName("scores")
    public List<GoodsScoreEntity> scores;

    @SerializedName("detail_images")
    public List<String> detailImages;

    /** 1 when the goods are in the user's favourites. */
    @SerializedName("is_fav")
    public int collectStatus;

    public String getGoodsId() {
        return goodsId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public int getShopType() {
        return shopType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    /** The description shows the price after the coupon as its discount price. */
    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCouponCondition() {
        return couponCondition;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCommission() {
        return commission;
    }

    /** The description shows the commission as the reward. */
    public String getReward() {
        return commission;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public List<String> getBanners() {
        return banners;
    }

    public List<String> getSlides() {
        return slides;
    }

    public String getDesc() {
        return desc;
    }

    public LevelUpEntity getLevelUp() {
        return levelUp;
    }

    public String getShopName() {
        return shopName;
    }

    public String getLogo() {
        return logo;
    }

    public String getCompositeScore() {
        return compositeScore;
    }

    public List<GoodsScoreEntity> getScores() {
        return scores;
    }

    public List<String> getDetailImages() {
        return detailImages;
    }

    public int getCollectStatus() {
        return collectStatus;
    }

    public void setCollectStatus(int collectStatus) {
        this.collectStatus = collectStatus;
    }

    @Override
    public String toString() {
        return "GoodsDetail(goodsId=" + goodsId + ", itemId=" + itemId + ", title=" + title + ")";
    }
}
