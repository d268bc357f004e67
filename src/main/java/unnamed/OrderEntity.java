/*
 * Immutable order record that Gson maps from the JSON keys in each @SerializedName: nine nullable
 * strings plus an int orderType. It carries the Kotlin data-class members: componentN accessors
 * for destructuring, copy and copy$default for altered copies, and value-based equals, hashCode
 * and toString over all ten fields. The no-arg constructor gives Gson a starting object in which
 * absent keys stay null and orderType stays 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderEntity {
    @SerializedName("order_id") @Nullable public final String orderId;
    @SerializedName("item_id") @Nullable public final String itemId;
    @SerializedName("title") @Nullable public final String title;
    @SerializedName("img") @Nullable public final String imageUrl;
    /**
     * A primitive int, so it is never null: a missing key leaves it at the constructor's 0, and
     * equals compares it with ==.
     */
    @SerializedName("order_type") public final int orderType;
    @SerializedName("create_time") @Nullable public final String createTime;
    @SerializedName("earning_time") @Nullable public final String earningTime;
    @SerializedName("amount") @Nullable public final String amount;
    @SerializedName("status_str") @Nullable public final String statusStr;
    @SerializedName("bonus") @Nullable public final String bonus;

    /**
     * componentN follows field order, from component1 as orderId to component10 as bonus;
     * orderType is component5 and returns an int.
     */
    @Nullable
    public final String component1() {
        return this.orderId;
    }

    @Nullable
    public final String component10() {
        return this.bonus;
    }

    @Nullable
    public final String component2() {
        return this.itemId;
    }

    @Nullable
    public final String component3() {
        return this.title;
    }

    @Nullable
    public final String component4() {
        return this.imageUrl;
    }

    public final int component5() {
        return this.orderType;
    }

    @Nullable
    public final String component6() {
        return this.createTime;
    }

    @Nullable
    public final String component7() {
        return this.earningTime;
    }

    @Nullable
    public final String component8() {
        return this.amount;
    }

    @Nullable
    public final String component9() {
        return this.statusStr;
    }

    /**
     * Builds a new instance from exactly the ten arguments in field order, with the int orderType
     * fifth; no field is carried over from this instance.
     */
    @NotNull
    public final OrderEntity copy(
        @Nullable String str,
        @Nullable String str2,
        @Nullable String str3,
        @Nullable String str4,
        int i,
        @Nullable String str5,
        @Nullable String str6,
        @Nullable String str7,
        @Nullable String str8,
        @Nullable String str9
    ) {
        return new OrderEntity(
            str,
            str2,
            str3,
            str4,
            i,
            str5,
            str6,
            str7,
            str8,
            str9
        );
    }

    /**
     * Each set bit in i2 keeps that field from orderEntity instead of the passed value; bits 1
     * through 512 select orderId, itemId, title, imageUrl, orderType, createTime, earningTime,
     * amount, statusStr and bonus. Example: i2 = 1022 sets all but bit 1, so only str replaces
     * orderId.
     */
    @NotNull
    public static OrderEntity copy$default(
        OrderEntity orderEntity,
        String str,
        String str2,
        String str3,
        String str4,
        int i,
        String str5,
        String str6,
        String str7,
        String str8,
        String str9,
        int i2,
        Object obj
    ) {
        return orderEntity.copy(
            (i2 & 1) != 0 ? orderEntity.orderId : str,
            (i2 & 2) != 0 ? orderEntity.itemId : str2,
            (i2 & 4) != 0 ? orderEntity.title : str3,
            (i2 & 8) != 0 ? orderEntity.imageUrl : str4,
            (i2 & 16) != 0 ? orderEntity.orderType : i,
            (i2 & 32) != 0 ? orderEntity.createTime : str5,
            (i2 & 64) != 0 ? orderEntity.earningTime : str6,
            (i2 & 128) != 0 ? orderEntity.amount : str7,
            (i2 & 256) != 0 ? orderEntity.statusStr : str8,
            (i2 & 512) != 0 ? orderEntity.bonus : str9
        );
    }

    @Override
    @NotNull
    public String toString() {
        // Field values are joined as they are, so a null field prints as the text null.
        return "OrderEntity(orderId=" + this.orderId + ", itemId=" + this.itemId + ", title=" + this.title
            + ", imageUrl=" + this.imageUrl + ", orderType=" + this.orderType + ", create_time=" + this.createTime
            + ", earningTime=" + this.earningTime + ", amount=" + this.amount + ", statusStr=" + this.statusStr + ", bonus="
            + this.bonus + ")";
    }

    @Override
    public int hashCode() {
        String str = this.orderId;
        // Folds each field in declaration order as result = (result + h) * 31, with null strings
        // counting as 0 and orderType adding its own int value.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.itemId;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        result = (result + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.imageUrl;
        // Example: with all strings null and orderType 2 this line gives 62, then four more
        // multiplications by 31 give a final hash of 57258302, which is 2 * 31^5.
        result = ((result + (str4 != null ? str4.hashCode() : 0)) * 31 + this.orderType) * 31;
        String str5 = this.createTime;
        result = (result + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.earningTime;
        result = (result + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.amount;
        result = (result + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.statusStr;
        result = (result + (str8 != null ? str8.hashCode() : 0)) * 31;
        String str9 = this.bonus;
        return result + (str9 != null ? str9.hashCode() : 0);
    }

    public OrderEntity(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, int i, @Nullable String str5, @Nullable String str6, @Nullable String str7, @Nullable String str8, @Nullable String str9) {
        this.orderId = str;
        this.itemId = str2;
        this.title = str3;
        this.imageUrl = str4;
        this.orderType = i;
        this.createTime = str5;
        this.earningTime = str6;
        this.amount = str7;
        this.statusStr = str8;
        this.bonus = str9;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference is equal at once; otherwise all nine strings must match by
        // Intrinsics.areEqual, where null equals null, and orderType must match by ==.
        if (this != obj) {
            if (obj instanceof OrderEntity) {
                OrderEntity orderEntity = (OrderEntity) obj;
                if (Intrinsics.areEqual((Object) this.orderId, (Object) orderEntity.orderId) &&
                    Intrinsics.areEqual((Object) this.itemId, (Object) orderEntity.itemId) &&
                    Intrinsics.areEqual((Object) this.title, (Object) orderEntity.title) &&
                    Intrinsics.areEqual((Object) this.imageUrl, (Object) orderEntity.imageUrl) && this.orderType == orderEntity.orderType &&
                    Intrinsics.areEqual((Object) this.createTime, (Object) orderEntity.createTime) &&
                    Intrinsics.areEqual((Object) this.earningTime, (Object) orderEntity.earningTime) &&
                    Intrinsics.areEqual((Object) this.amount, (Object) orderEntity.amount) &&
                    Intrinsics.areEqual((Object) this.statusStr, (Object) orderEntity.statusStr) &&
                    Intrinsics.areEqual((Object) this.bonus, (Object) orderEntity.bonus)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Default-argument constructor using the same bit order as copy$default, except that a set bit
     * gives the field its default: null for the strings and 0 for orderType.
     */
    public OrderEntity(String str, String str2, String str3, String str4, int i, String str5, String str6, String str7, String str8, String str9, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? null : str, (i2 & 2) != 0 ? null : str2,
            (i2 & 4) != 0 ? null : str3, (i2 & 8) != 0 ? null : str4, (i2 & 16) != 0 ? 0 : i,
            (i2 & 32) != 0 ? null : str5, (i2 & 64) != 0 ? null : str6,
            (i2 & 128) != 0 ? null : str7, (i2 & 256) != 0 ? null : str8,
            (i2 & 512) != 0 ? null : str9);
    }

    public OrderEntity() {
        // 1023 sets all ten bits (1 through 512), so every string starts null and orderType starts
        // 0.
        this(null, null, null, null, 0, null, null, null, null, null, 1023, null);
    }

    /**
     * amount and bonus are kept as strings exactly as received, and they are null when the key was
     * absent.
     */
    @Nullable
    public final String getAmount() {
        return this.amount;
    }

    @Nullable
    public final String getBonus() {
        return this.bonus;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final String getEarningTime() {
        return this.earningTime;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getItemId() {
        return this.itemId;
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    public final int getOrderType() {
        return this.orderType;
    }

    @Nullable
    public final String getStatusStr() {
        return this.statusStr;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }
}
