/*
 * Response for a page of orders. Besides the paged OrderEntity data inherited from PagedList, it
 * carries two tab lists, two int values and an optional notice, each read from the JSON key named
 * in SerializedName. It has the Kotlin data-class members: a bitmask default constructor,
 * copy$default and copy, and componentN in constructor order. Its equals, hashCode and toString
 * cover only these five fields, so inherited page state never affects equality or hashing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderResponse extends PagedList<OrderEntity> {
    @SerializedName("status_arr")
    @Nullable
    public final List<OrderTabEntity> statusArray;
    /**
     * A primitive int, so a missing key leaves 0 rather than null when the no-arg constructor is
     * used; mineDef behaves the same.
     */
    @SerializedName("status_def")
    public final int statusDef;
    @SerializedName("mine_arr")
    @Nullable
    public final List<OrderTabEntity> mineArray;
    @SerializedName("mine_def")
    public final int mineDef;
    @SerializedName("notice")
    @Nullable
    public final OrderNoticeEntity notice;

    /**
     * Assigns only the five own fields; the inherited part comes from PagedList's implicit no-arg
     * construction.
     */
    public OrderResponse(@Nullable List<OrderTabEntity> statusArray, int statusDef, @Nullable List<OrderTabEntity> mineArray, int mineDef, @Nullable OrderNoticeEntity notice) {
        this.statusArray = statusArray;
        this.statusDef = statusDef;
        this.mineArray = mineArray;
        this.mineDef = mineDef;
        this.notice = notice;
    }

    @Nullable
    public final List<OrderTabEntity> getMineArray() {
        return this.mineArray;
    }

    public final int getMineDef() {
        return this.mineDef;
    }

    @Nullable
    public final OrderNoticeEntity getNotice() {
        return this.notice;
    }

    @Nullable
    public final List<OrderTabEntity> getStatusArray() {
        return this.statusArray;
    }

    public final int getStatusDef() {
        return this.statusDef;
    }

    /**
     * Bit k of i3 defaults parameter k: the lists and notice become null and the two ints become
     * 0. The no-arg constructor passes 31, all five bits, giving nulls and zeros.
     */
    public OrderResponse(List list, int i, List list2, int i2, OrderNoticeEntity notice, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? (List) null : list, (i3 & 2) != 0 ? 0 : i, (i3 & 4) != 0 ? (List) null : list2, (i3 & 8) != 0 ? 0 : i2, (i3 & 16) != 0 ? (OrderNoticeEntity) null : notice);
    }

    public OrderResponse() {
        this(null, 0, null, 0, null, 31, null);
    }

    @NotNull
    public static OrderResponse copy$default(OrderResponse orderResponse, List list, int i, List list2, int i2, OrderNoticeEntity notice, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            list = orderResponse.statusArray;
        }
        if ((i3 & 2) != 0) {
            i = orderResponse.statusDef;
        }
        int i4 = i;
        if ((i3 & 4) != 0) {
            list2 = orderResponse.mineArray;
        }
        List list3 = list2;
        if ((i3 & 8) != 0) {
            i2 = orderResponse.mineDef;
        }
        int i5 = i2;
        if ((i3 & 16) != 0) {
            notice = orderResponse.notice;
        }
        return orderResponse.copy(list, i4, list3, i5, notice);
    }

    /**
     * Builds a fresh response from exactly these values; none of this object's inherited page data
     * is passed to it.
     */
    @NotNull
    public final OrderResponse copy(@Nullable List<OrderTabEntity> statusArray, int statusDef, @Nullable List<OrderTabEntity> mineArray, int mineDef, @Nullable OrderNoticeEntity notice) {
        return new OrderResponse(statusArray, statusDef, mineArray, mineDef, notice);
    }

    @Nullable
    public final List<OrderTabEntity> component1() {
        return this.statusArray;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof OrderResponse) {
                OrderResponse orderResponse = (OrderResponse) other;
                // Lists compare through areEqual with List.equals, element by element in order,
                // and null matches only null; the ints compare directly.
                return Intrinsics.areEqual(this.statusArray, orderResponse.statusArray) && this.statusDef == orderResponse.statusDef && Intrinsics.areEqual(this.mineArray, orderResponse.mineArray) && this.mineDef == orderResponse.mineDef && Intrinsics.areEqual(this.notice, orderResponse.notice);
            }
            return false;
        }
        return true;
    }

    public final int component2() {
        return this.statusDef;
    }

    @Nullable
    public final List<OrderTabEntity> component3() {
        return this.mineArray;
    }

    public final int component4() {
        return this.mineDef;
    }

    @Nullable
    public final OrderNoticeEntity component5() {
        return this.notice;
    }

    @Override
    public int hashCode() {
        List<OrderTabEntity> list = this.statusArray;
        int i = 0;
        // Fields are folded in order with multiplier 31 and null counts as 0. An all-default
        // response hashes to 0, and statusDef = 1 alone gives 31 * 31 * 31 = 29791.
        int hashCode = (((list != null ? list.hashCode() : 0) * 31) + this.statusDef) * 31;
        List<OrderTabEntity> list2 = this.mineArray;
        int hashCode2 = (((hashCode + (list2 != null ? list2.hashCode() : 0)) * 31) + this.mineDef) * 31;
        OrderNoticeEntity notice = this.notice;
        if (notice != null) {
            i = notice.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    @NotNull
    public String toString() {
        // The output starts with the label OrderRespEntity, so text searches in logs should use
        // that label.
        return "OrderRespEntity(statusArray=" + this.statusArray + ", statusDef=" + this.statusDef + ", mineArray=" + this.mineArray + ", mineDef=" + this.mineDef + ", notice=" + this.notice + ")";
    }
}
