/*
 * Models a paged fans response read by Gson, extending PagedList of FansItem with seven fields of
 * its own. Value methods cover only these seven fields: equals, hashCode, toString and copy. Two
 * mask-driven paths supply defaults. The masked constructor swaps chosen arguments for 0 or null.
 * copyDefaults swaps chosen arguments for the values of an existing entity. Both map bit 1 to
 * total, bit 2 to totalNotice and so on, up to bit 64 for noticeEntity.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FansRespEntity extends PagedList<FansItem>{

    @SerializedName("total")
    public final int total;
    @SerializedName("total_notice")
    @Nullable
    public final String totalNotice;
    @SerializedName("is_bind")
    public final int isBind;
    /**
     * The Java field names differ from the wire keys: f_row fills fansRow, type_arr fills
     * typeArray and type_def fills typeDef.
     */
    @SerializedName("f_row")
    @Nullable
    public final FansRowEntity fansRow;
    @SerializedName("type_arr")
    @Nullable
    public final List<FansTypeEntity> typeArray;
    @SerializedName("type_def")
    public final int typeDef;
    @SerializedName("notice")
    @Nullable
    public final NoticeEntity noticeEntity;

    public final int getTotal() {
        return this.total;
    }

    @Nullable
    public final String getTotalNotice() {
        return this.totalNotice;
    }

    public final int getIsBind() {
        return this.isBind;
    }

    @Nullable
    public final FansRowEntity getFansRow() {
        return this.fansRow;
    }

    @Nullable
    public final List<FansTypeEntity> getTypeArray() {
        return this.typeArray;
    }

    public final int getTypeDef() {
        return this.typeDef;
    }

    @Nullable
    public final NoticeEntity getNotice() {
        return this.noticeEntity;
    }

    public FansRespEntity(int total, @Nullable String totalNotice, int isBind, @Nullable FansRowEntity fansRow, @Nullable List<FansTypeEntity> typeArray, int typeDef, @Nullable NoticeEntity noticeEntity) {
        this.total = total;
        this.totalNotice = totalNotice;
        this.isBind = isBind;
        this.fansRow = fansRow;
        this.typeArray = typeArray;
        this.typeDef = typeDef;
        this.noticeEntity = noticeEntity;
    }

    // bits of mask select which arguments fall back to their defaults
    public FansRespEntity(int total, String totalNotice, int isBind, FansRowEntity fansRow, List typeArray, int typeDef, NoticeEntity noticeEntity, int mask, DefaultConstructorMarker marker) {
        // For example, mask 3 sets total to 0 and totalNotice to null and keeps the other five
        // arguments. The typeDef test is written the other way round but means the same thing.
        this((mask & 1) != 0 ? 0 : total,
                (mask & 2) != 0 ? null : totalNotice,
                (mask & 4) != 0 ? 0 : isBind,
                (mask & 8) != 0 ? null : fansRow,
                (mask & 16) != 0 ? null : typeArray,
                (mask & 32) == 0 ? typeDef : 0,
                (mask & 64) != 0 ? null : noticeEntity);
    }

    public FansRespEntity() {
        // 127 is 1+2+4+8+16+32+64, so every bit is set and all seven fields take their defaults: 0
        // for ints and null for references.
        this(0, null, 0, null, null, 0, null, 127, null);
    }

    @NotNull
    public static FansRespEntity copyDefaults(FansRespEntity entity, int total, String totalNotice, int isBind, FansRowEntity fansRow, List typeArray, int typeDef, NoticeEntity noticeEntity, int mask, Object handler) {
        if ((mask & 1) != 0) {
            total = entity.total;
        }

        if ((mask & 2) != 0) {
            totalNotice = entity.totalNotice;
        }

        if ((mask & 4) != 0) {
            isBind = entity.isBind;
        }

        if ((mask & 8) != 0) {
            fansRow = entity.fansRow;
        }

        if ((mask & 16) != 0) {
            typeArray = entity.typeArray;
        }

        if ((mask & 32) != 0) {
            typeDef = entity.typeDef;
        }

        if ((mask & 64) != 0) {
            noticeEntity = entity.noticeEntity;
        }

        return entity.copy(total, totalNotice, isBind, fansRow, typeArray, typeDef, noticeEntity);
    }

    @NotNull
    public final FansRespEntity copy(int total, @Nullable String totalNotice, int isBind, @Nullable FansRowEntity fansRow, @Nullable List<FansTypeEntity> typeArray, int typeDef, @Nullable NoticeEntity noticeEntity) {
        return new FansRespEntity(total, totalNotice, isBind, fansRow, typeArray, typeDef, noticeEntity);
    }

    /**
     * Returns the same value as getTotal.
     */
    public final int getTotalCount() {
        return this.total;
    }

    /**
     * Positional accessors, component2 to component7, return the fields in declaration order from
     * totalNotice to noticeEntity.
     */
    @Nullable
    public final String component2() {
        return this.totalNotice;
    }

    public final int component3() {
        return this.isBind;
    }

    @Nullable
    public final FansRowEntity component4() {
        return this.fansRow;
    }

    @Nullable
    public final List<FansTypeEntity> component5() {
        return this.typeArray;
    }

    public final int component6() {
        return this.typeDef;
    }

    @Nullable
    public final NoticeEntity component7() {
        return this.noticeEntity;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference short-circuits to true. Otherwise the fields are compared in
        // declaration order, stopping at the first mismatch. Intrinsics.areEqual counts two nulls
        // as equal.
        if (this != other) {
            if (other instanceof FansRespEntity) {
                FansRespEntity entity = (FansRespEntity)other;
                if (this.total == entity.total) {

                    if (Intrinsics.areEqual(this.totalNotice, entity.totalNotice)) {

                        if (this.isBind == entity.isBind) {

                            if (Intrinsics.areEqual(this.fansRow, entity.fansRow)) {

                                if (Intrinsics.areEqual(this.typeArray, entity.typeArray)) {

                                    if (this.typeDef == entity.typeDef) {

                                        if (Intrinsics.areEqual(this.noticeEntity, entity.noticeEntity)) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields with multiplier 31, and null references add 0. A fully
        // defaulted entity therefore hashes to 0, which keeps hashCode consistent with equals.
        int result = this.total * 31;
        String notice = this.totalNotice;
        result = ((result + (notice != null ? notice.hashCode() : 0)) * 31 + this.isBind) * 31;
        FansRowEntity row = this.fansRow;
        result = (result + (row != null ? row.hashCode() : 0)) * 31;
        List<FansTypeEntity> types = this.typeArray;
        result = ((result + (types != null ? types.hashCode() : 0)) * 31 + this.typeDef) * 31;
        NoticeEntity entity = this.noticeEntity;
        return result + (entity != null ? entity.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all seven fields in declaration order; null references print as "null".
        return "FansRespEntity(total=" + this.total + ", totalNotice=" + this.totalNotice + ", isBind=" + this.isBind + ", fansRow=" + this.fansRow + ", typeArray=" + this.typeArray + ", typeDef=" + this.typeDef + ", noticeEntity=" + this.noticeEntity + ")";
    }


}
