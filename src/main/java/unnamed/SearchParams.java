/*
 * Gson model of the goods/search_scan answer. SearchHandler shows its result dialog only when id
 * is non-null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The goods that a searched text (clipboard, QR code) matches, as goods/search_scan answers it.
 */
public final class SearchParams {
    /**
     * A null id means the text matched no goods, and SearchHandler then runs its dismiss callback
     * instead of showing a dialog.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("item_id")
    public String itemId;

    @SerializedName("type")
    public int type;

    @SerializedName("title")
    public String title;

    /**
     * Gson binds by the SerializedName value, not by the field name. Here img fills imageUrl, and
     * below shop_type fills platformType and income fills reward.
     */
    @SerializedName("img")
    public String imageUrl;

    /** 1 = Tmall, else Taobao. */
    @SerializedName("shop_type")
    public int platformType;

    @SerializedName("price")
    public String price;

    @SerializedName("coupon_amount")
    public String couponAmount;

    /**
     * Arrives as text, like price and couponAmount, so the server's formatting is kept as sent.
     */
    @SerializedName("income")
    public String reward;

    public final String getId() {
        return id;
    }

    public final String getItemId() {
        return itemId;
    }

    public final int getType() {
        return type;
    }

    public final String getTitle() {
        return title;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final int getPlatformType() {
        return platformType;
    }

    public final String getPrice() {
        return price;
    }

    public final String getCouponAmount() {
        return couponAmount;
    }

    public final String getReward() {
        return reward;
    }
}
