package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * goods/get_coupon: the coupon link that opens the goods with its coupon on Taobao, and the share
 * code (淘口令) of the same page.
 */
public final class GoodsCouponLinkEntity {
    @SerializedName("coupon_url")
    public String couponUrl;

    @SerializedName("tkl")
    public String tkl;

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getTkl() {
        return tkl;
    }
}
