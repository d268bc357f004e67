/*
 * Immutable holder of one goods detail, which may be null, with the value behaviour of a Kotlin
 * data class. Equality and hashing depend only on the detail, copy builds a new holder, and
 * toString shows the detail. The mask-taking constructor and copyWithDefaults choose, bit by bit,
 * between a given argument and its default, so the no-argument form yields a null detail.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GoodsShopEntity {
    public final GoodsDetail detailEntity;
    
    public GoodsShopEntity(GoodsDetail detailEntity) {
        super();
        this.detailEntity = detailEntity;
    }
    
    public final GoodsDetail getDetailEntity() {
        return detailEntity;
    }
    
    /**
     * Bit 0 of mask set means detailEntity falls back to null.
     */
    public GoodsShopEntity(GoodsDetail detailEntity, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : detailEntity);
    }
    
    public GoodsShopEntity() {
        // Passing mask 1 discards the null argument anyway, so the detail ends up null.
        this(null, 1, null);
    }
    
    /**
     * Bit 0 of mask set means the copy keeps the current detailEntity.
     */
    public static GoodsShopEntity copyWithDefaults(GoodsShopEntity entity, GoodsDetail detailEntity, int mask, Object unused) {
        // For example, mask 1 ignores the passed detail, while mask 0 uses it even when it is
        // null.
        return entity.copy((mask & 1) != 0 ? entity.detailEntity : detailEntity);
    }
    
    public final GoodsDetail component1() {
        return detailEntity;
    }
    
    public final GoodsShopEntity copy(GoodsDetail detailEntity) {
        return new GoodsShopEntity(detailEntity);
    }
    
    @Override
    public String toString() {
        return "GoodsShopEntity(detailEntity=" + detailEntity + ")";
    }
    
    @Override
    public int hashCode() {
        GoodsDetail detailEntity = this.detailEntity;
        // A null detail hashes to 0, which fits equals, since equals counts two null details as
        // equal.
        return detailEntity != null ? detailEntity.hashCode() : 0;
    }
    
    @Override
    public boolean equals(Object other) {
        // A same-reference check returns true before any field comparison.
        if (this != other) {
            if (other instanceof GoodsShopEntity) {
                GoodsShopEntity entity = (GoodsShopEntity) other;
                if (Objects.equals(detailEntity, entity.detailEntity)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
