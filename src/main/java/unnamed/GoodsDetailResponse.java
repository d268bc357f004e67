/*
 * Gson model for a goods detail reply: the "row" JSON field maps to the detail, and "rel_goods"
 * maps to the list of related goods. It carries the members of a Kotlin data class. These are copy
 * with a mask-driven copy$default, componentN accessors, and equals and hashCode based on the
 * values of both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsDetailResponse {
    @SerializedName("row")
    @Nullable
    public final GoodsDetail detailEntity;
    @SerializedName("rel_goods")
    @Nullable
    public List<GoodsEntity> recommendGoods;

    public final void setRecommendGoods(@Nullable List<GoodsEntity> recommendGoods) {
        this.recommendGoods = recommendGoods;
    }

    @NotNull
    public static GoodsDetailResponse copy$default(GoodsDetailResponse response, GoodsDetail goodsDetailParentBean, List itemToCartBeans, int mask, Object marker) {
        // Each set bit in mask keeps the response's current field: bit 1 keeps the detail, bit 2
        // keeps the list. With mask 2, the detail comes from the argument and the list from the
        // response.
        return response.copy((mask & 1) != 0 ? response.detailEntity : goodsDetailParentBean,
                (mask & 2) != 0 ? response.recommendGoods : itemToCartBeans);
    }

    @NotNull
    public final GoodsDetailResponse copy(@Nullable GoodsDetail detailEntity, @Nullable List<GoodsEntity> recommendGoods) {
        return new GoodsDetailResponse(detailEntity, recommendGoods);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GoodsDetailResponse) {
                GoodsDetailResponse that = (GoodsDetailResponse) other;
                if (Intrinsics.areEqual(this.detailEntity, that.detailEntity) && Intrinsics.areEqual(this.recommendGoods, that.recommendGoods)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        GoodsDetail detailEntity = this.detailEntity;
        // Standard 31-based combination with null counted as 0: a null detail and a list with hash
        // 7 give 0 * 31 + 7 = 7.
        int result = (detailEntity != null ? detailEntity.hashCode() : 0) * 31;
        List<GoodsEntity> recommendGoods = this.recommendGoods;
        return result + (recommendGoods != null ? recommendGoods.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // The printed name is GoodsDetailRespEntity rather than this class's name, so log searches
        // must use that string.
        return "GoodsDetailRespEntity(detailEntity=" + this.detailEntity + ", recommendGoods=" + this.recommendGoods + ")";
    }

    public GoodsDetailResponse(@Nullable GoodsDetail detailEntity, @Nullable List<GoodsEntity> recommendGoods) {
        this.detailEntity = detailEntity;
        this.recommendGoods = recommendGoods;
    }


    public GoodsDetailResponse(GoodsDetail itemDetailParentBean, List itemToCartBeans, int mask, DefaultConstructorMarker marker) {
        // Mask bits select null defaults: bit 1 nulls the detail and bit 2 nulls the list,
        // whatever was passed.
        this((mask & 1) != 0 ? null : itemDetailParentBean, (mask & 2) != 0 ? null : itemToCartBeans);
    }

    public GoodsDetailResponse() {
        // Mask 3 sets both bits, so both fields start null; this no-argument constructor is the
        // one Gson can call.
        this(null, null, 3, null);
    }

    @Nullable
    public final GoodsDetail component1() {
        return this.detailEntity;
    }

    @Nullable
    public final List<GoodsEntity> component2() {
        return this.recommendGoods;
    }

    @Nullable
    public final GoodsDetail getDetailEntity() {
        return this.detailEntity;
    }

    @Nullable
    public final List<GoodsEntity> getRecommendGoods() {
        return this.recommendGoods;
    }
}
