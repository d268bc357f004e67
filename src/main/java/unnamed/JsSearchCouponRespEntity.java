/*
 * Immutable Gson model of a coupon search response, with four nullable strings read from the
 * item_id, coupon_amount, commission and js keys. It behaves as a Kotlin data class: equality and
 * hash cover all four fields, components return them by position, and copy methods use a bit mask
 * to choose which fields keep their current value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 搜索优惠券响应
 */
public final class JsSearchCouponRespEntity {
    @SerializedName("item_id")
    @Nullable
    public final String itemId;

    @SerializedName("coupon_amount")
    @Nullable
    public final String couponAmount;

    @SerializedName("commission")
    @Nullable
    public final String commission;

    @SerializedName("js")
    @Nullable
    public final String jsStr;

    @Nullable
    public final String getCommissionValue() {
        return commission;
    }

    @Nullable
    public final String getCouponAmountValue() {
        return couponAmount;
    }

    @Nullable
    public final String getItemIdValue() {
        return itemId;
    }

    @Nullable
    public final String getJsStrValue() {
        return jsStr;
    }

    public JsSearchCouponRespEntity(@Nullable String itemId, @Nullable String couponAmount, @Nullable String commission, @Nullable String jsStr) {
        this.itemId = itemId;
        this.couponAmount = couponAmount;
        this.commission = commission;
        this.jsStr = jsStr;
    }

    /**
     * Each set bit in mask replaces the matching argument with null: 1 item id, 2 coupon amount, 4
     * commission, 8 js. For example, mask 5 nulls item id and commission.
     */
    public JsSearchCouponRespEntity(String itemId, String couponAmount, String commission, String jsStr, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : itemId, (mask & 2) != 0 ? null : couponAmount, (mask & 4) != 0 ? null : commission, (mask & 8) != 0 ? null : jsStr);
    }

    public JsSearchCouponRespEntity() {
        // Mask 15 sets all four bits, so the no-argument constructor gives an entity with every
        // field null.
        this(null, null, null, null, 15, null);
    }

    @NotNull
    public static JsSearchCouponRespEntity copy$default(JsSearchCouponRespEntity entity, String itemId, String couponAmount, String commission, String jsStr, int mask, Object marker) {
        // Here a set bit keeps the entity's existing field instead of the argument. For example,
        // mask 2 takes every value from the arguments except coupon amount, which stays the
        // entity's own.
        return entity.copy((mask & 1) != 0 ? entity.itemId : itemId, (mask & 2) != 0 ? entity.couponAmount : couponAmount, (mask & 4) != 0 ? entity.commission : commission, (mask & 8) != 0 ? entity.jsStr : jsStr);
    }

    @NotNull
    public final JsSearchCouponRespEntity copy(@Nullable String itemId, @Nullable String couponAmount, @Nullable String commission, @Nullable String jsStr) {
        return new JsSearchCouponRespEntity(itemId, couponAmount, commission, jsStr);
    }

    @Nullable
    public final String component1() {
        return itemId;
    }

    @Nullable
    public final String component2() {
        return couponAmount;
    }

    @Nullable
    public final String component3() {
        return commission;
    }

    @Nullable
    public final String component4() {
        return jsStr;
    }

    @Override
    @NotNull
    public String toString() {
        return "JsSearchCouponRespEntity(itemId=" + itemId + ", couponAmount=" + couponAmount + ", commission=" + commission + ", jsStr=" + jsStr + ")";
    }

    @Override
    public int hashCode() {
        String value = itemId;
        // Standard 31-multiplier hash with null fields counting as 0, matching equals below; an
        // all-null entity hashes to 0.
        int result = value != null ? value.hashCode() : 0;
        value = couponAmount;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = commission;
        result = result * 31 + (value != null ? value.hashCode() : 0);
        value = jsStr;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once. Otherwise the other object must be this type with
        // all four fields equal, where two nulls count as equal.
        if (this != other) {
            if (other instanceof JsSearchCouponRespEntity) {
                JsSearchCouponRespEntity entity = (JsSearchCouponRespEntity) other;
                if (Intrinsics.areEqual((Object) itemId, (Object) entity.itemId) && Intrinsics.areEqual((Object) couponAmount, (Object) entity.couponAmount) && Intrinsics.areEqual((Object) commission, (Object) entity.commission) && Intrinsics.areEqual((Object) jsStr, (Object) entity.jsStr)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
