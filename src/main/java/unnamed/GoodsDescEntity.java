package unnamed;

public final class GoodsDescEntity {

    @Nullable2
    public final GoodsDetail detailEntity;

    public GoodsDescEntity() {
        this(null, 1, null);
    }

    @NotNull
    public static GoodsDescEntity copy$default(GoodsDescEntity goodsDescEntity, GoodsDetail goodsDetail, int mask, Object marker) {
        if ((mask & 1) != 0) {
            goodsDetail = goodsDescEntity.detailEntity;
        }
        return goodsDescEntity.copy(goodsDetail);
    }

    @Nullable2
    public final GoodsDetail component1() {
        return this.detailEntity;
    }

    @NotNull
    public final GoodsDescEntity copy(@Nullable2 GoodsDetail detailEntity) {
        return new GoodsDescEntity(detailEntity);
    }

    @Override
    public boolean equals(@Nullable2 Object obj) {
        if (this != obj) {
            // Equal when both details are equal or both are null.
            return (obj instanceof GoodsDescEntity) && KotlinChecks.areEqual(this.detailEntity, ((GoodsDescEntity) obj).detailEntity);
        }
        return true;
    }

    @Nullable2
    public final GoodsDetail getDetailEntity() {
        return this.detailEntity;
    }

    @Override
    public int hashCode() {
        // A null detail hashes to 0, consistent with two null details being equal.
        GoodsDetail goodsDetail = this.detailEntity;
        if (goodsDetail != null) {
            return goodsDetail.hashCode();
        }
        return 0;
    }

    public GoodsDescEntity(@Nullable2 GoodsDetail goodsDetail) {
        this.detailEntity = goodsDetail;
    }

    @Override
    @NotNull
    public String toString() {
        return "GoodsDescEntity(detailEntity=" + this.detailEntity + ")";
    }

    /**
     * Bit 1 of mask forces a null detail, which the no-argument constructor uses.
     */
    public GoodsDescEntity(GoodsDetail goodsDetail, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : goodsDetail);
    }
}
