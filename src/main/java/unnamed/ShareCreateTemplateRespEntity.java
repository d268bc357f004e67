package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * goods/share: what the share screen builds its text, images and poster from. tkl is the share code
 * (淘口令) and link the goods' share link; qrCodeText are the lines printed beside the poster's QR
 * code.
 */
public final class ShareCreateTemplateRespEntity {
    @SerializedName("id")
    public String goodsId;

    @SerializedName("item_id")
    public String itemId;

    @SerializedName("shop_type")
    public int shopType;

    /** The text on top of the screen, e.g. "预计收益 ￥3.20". */
    @SerializedName("income")
    public String income;

    @SerializedName("title")
    public String title;

    @SerializedName("desc")
    public String desc;

    @SerializedName("org_price")
    public String originalPrice;

    @SerializedName("coupon_price")
    public String couponPrice;

    @SerializedName("coupon_amount")
    public String couponAmount;

    @SerializedName("commission")
    public String commission;

    @SerializedName("commission_label")
    public String commissionLabel;

    @SerializedName("tkl")
    public String tkl;

    @SerializedName("invite_text")
    public String inviteText;

    @SerializedName("link")
    public String link;

    @SerializedName("cover")
    public String coverUrl;

    /** The goods pictures beside the cover (small), and the same at full size. */
    @SerializedName("images")
    public List<String> images;

    @SerializedName("slides")
    public List<String> slides;

    @SerializedName("qrcode_text")
    public List<String> qrCodeText;

    public String getGoodsId() {
        return goodsId;
    }

    public String getItemId() {
        return itemId;
    }

    public int getShopType() {
        return shopType;
    }

    public String getIncome() {
        return income;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCommission() {
        return commission;
    }

    public String getCommissionLabel() {
        return commissionLabel;
    }

    public String getTkl() {
        return tkl;
    }

    public String getInviteText() {
        return inviteText;
    }

    public String getLink() {
        return link;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getSlides() {
        return slides;
    }

    public List<String> getQrCodeText() {
        return qrCodeText;
    }
}
