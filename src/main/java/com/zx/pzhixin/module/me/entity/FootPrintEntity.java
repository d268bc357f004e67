package com.zx.pzhixin.module.me.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A goods row of the history (ud/goods_history_list) and of the favourites (ud/goods_fav_list).
 * id is the goods' id (favourites are deleted by it), footPrintId the history record's id (history
 * rows are deleted by it). check is the row's selection in edit mode, kept on the phone only.
 */
public class FootPrintEntity {
    @SerializedName("id")
    private String id;
    @SerializedName("fp_id")
    private String footPrintId;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("title")
    private String title;
    @SerializedName("img")
    private String imageUrl;
    @SerializedName("shop_type")
    private int shopType;
    @SerializedName("price")
    private String finalPrice;
    @SerializedName("org_price")
    private String originalPrice;
    @SerializedName("sales")
    private String salesVolume;
    @SerializedName("coupon_amount")
    private String couponAmount;
    @SerializedName("income")
    private String income;
    private transient boolean check;

    public String getId() {
        return id;
    }

    public String getFootPrintId() {
        return footPrintId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getShopType() {
        return shopType;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getSalesVolume() {
        return salesVolume;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getIncome() {
        return income;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
