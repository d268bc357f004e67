/*
 * Immutable value holder for one optional GoodsDetail, shaped like a Kotlin data class. Equality,
 * hash code and toString all derive from that single field, and copy builds a new instance instead
 * of changing this one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsDescEntity {

    @Nullable
    public final GoodsDetail detailEntity;

    public GoodsDescEntity() {
        this(null, 1, null);
    }

    /**
     * Bit 0 of mask marks the argument as omitted. For example, mask 1 keeps this entity's detail,
     * while mask 0 uses the passed goodsDetail even when it is null.
     */
    @NotNull
    public static GoodsDescEntity copy$default(GoodsDescEntity goodsDescEntity, GoodsDetail goodsDetail, int mask, Object marker) {
        if ((mask & 1) != 0) {
            goodsDetail = goodsDescEntity.detailEntity;
        }
        return goodsDescEntity.copy(goodsDetail);
    }

    @Nullable
    public final GoodsDetail component1() {
        return this.detailEntity;
    }

    @NotNull
    public final GoodsDescEntity copy(@Nullable GoodsDetail detailEntity) {
        return new GoodsDescEntity(detailEntity);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            return (obj instanceof GoodsDescEntity) && Intrinsics.areEqual(this.detailEntity, ((GoodsDescEntity) obj).detailEntity);
        }
        return true;
    }

    @Nullable
    public final GoodsDetail getDetailEntity() {
        return this.detailEntity;
    }

    @Override
    public int hashCode() {
        GoodsDetail goodsDetail = this.detailEntity;
        // A null detail hashes to 0, which agrees with equals treating two entities with null
        // details as equal.
        if (goodsDetail != null) {
            return goodsDetail.hashCode();
        }
        return 0;
    }

    public GoodsDescEntity(@Nullable GoodsDetail goodsDetail) {
        this.detailEntity = goodsDetail;
    }

    @Override
    @NotNull
    public String toString() {
        return "GoodsDescEntity(detailEntity=" + this.detailEntity + ")";
    }

    /**
     * With mask bit 0 set, the detail defaults to null, so the no-argument constructor's call with
     * mask 1 gives an entity with no detail.
     */
    public GoodsDescEntity(GoodsDetail goodsDetail, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : goodsDetail);
    }
}
