/*
 * Each public field is filled by Gson from the JSON key in its SerializedName, and each getter
 * returns its field unchanged. Prices and amounts stay the strings the server sent, so any
 * arithmetic must parse them first. Only shopType and salesCount are ints: they read 0 when their
 * key is missing, while missing strings stay null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One goods item of the server's goods lists (home, categories, search, subjects, the detail's
 * recommendations). price is the price after the coupon, income the commission on it.
 */
public final class GoodsEntity {
    /**
     * goodsId and itemId go together to the detail screen when an item is clicked.
     */
    @SerializedName("id")
    public String goodsId;

    @SerializedName("item_id")
    public String itemId;

    @SerializedName("cid")
    public String cid;

    @SerializedName("type")
    public String goodsType;

    /** 1 for a Tmall shop, anything else for Taobao. */
    @SerializedName("shop_type")
    public int shopType;

    @SerializedName("title")
    public String title;

    @SerializedName("img")
    public String imageUrl;

    @SerializedName("price")
    public String price;

    @SerializedName("coupon_price")
    public String couponPrice;

    @SerializedName("org_price")
    public String originalPrice;

    @SerializedName("coupon_amount")
    public String couponAmount;

    @SerializedName("income")
    public String income;

    @SerializedName("sales")
    public int salesCount;

    public String getGoodsId() {
        return goodsId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getCid() {
        return cid;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public int getShopType() {
        return shopType;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getIncome() {
        return income;
    }

    public int getSalesCount() {
        return salesCount;
    }

    @Override
    public String toString() {
        // Only the two ids and the title appear here; prices and the other fields are left out.
        return "GoodsEntity(goodsId=" + goodsId + ", itemId=" + itemId + ", title=" + title + ")";
    }
}
