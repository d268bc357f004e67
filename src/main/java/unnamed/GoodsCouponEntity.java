/*
 * Immutable value holder wrapping one optional GoodsDetail; equality, hashing and the string form
 * all depend on that single field, and the copy helpers build a new instance instead of changing
 * this one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsCouponEntity {
    @Nullable
    public final GoodsDetail detailEntity;

    @Nullable
    public final GoodsDetail getDetailEntity() {
        return this.detailEntity;
    }

    public GoodsCouponEntity(@Nullable GoodsDetail detailEntity) {
        this.detailEntity = detailEntity;
    }

    /**
     * When bit 1 of mask is set, the detailEntity argument is ignored and null is used instead;
     * the no-argument constructor passes mask 1, so it yields an entity with no detail.
     */
    public GoodsCouponEntity(GoodsDetail detailEntity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : detailEntity);
    }

    public GoodsCouponEntity() {
        this((GoodsDetail)null, 1, (DefaultConstructorMarker)null);
    }

    /**
     * Static copy variant: when bit 1 of mask is set, the source entity's own detail is reused, so
     * copy(e, anything, 1, null) gives a new object equal to e; otherwise the given detail
     * replaces it.
     */
    @NotNull
    public static GoodsCouponEntity copy(GoodsCouponEntity entity, GoodsDetail detailEntity, int mask, Object marker) {
        if ((mask & 1) != 0) {
            detailEntity = entity.detailEntity;
        }

        return entity.copy(detailEntity);
    }

    @Nullable
    public final GoodsDetail getDetailEntityOrNull() {
        return this.detailEntity;
    }

    @NotNull
    public final GoodsCouponEntity copy(@Nullable GoodsDetail detailEntity) {
        return new GoodsCouponEntity(detailEntity);
    }

    @Override
    @NotNull
    public String toString() {
        return "GoodsCouponEntity(detailEntity=" + this.detailEntity + ")";
    }

    @Override
    public int hashCode() {
        GoodsDetail detail = this.detailEntity;
        return detail != null ? detail.hashCode() : 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GoodsCouponEntity) {
                GoodsCouponEntity entity = (GoodsCouponEntity)other;
                if (Intrinsics.areEqual(this.detailEntity, entity.detailEntity)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
