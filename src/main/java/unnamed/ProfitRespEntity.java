/*
 * Immutable response that Gson maps into a money string, a profit total, a list of
 * ProfitListEntity records and a PayViewModel notice, all nullable. copy() and copyDefaults() make
 * new instances rather than changing this one. equals(), hashCode() and toString() are built from
 * all four fields, so equality of records and notice depends on those types' own equals().
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfitRespEntity {

    @SerializedName("money")
    @Nullable
    public final String money;

    /**
     * Maps the JSON key profit_total.
     */
    @SerializedName("profit_total")
    @Nullable
    public final String profitTotal;

    /**
     * Maps the JSON key list; toString() prints it as list= as well.
     */
    @SerializedName("list")
    @Nullable
    public final List<ProfitListEntity> records;

    @SerializedName("notice")
    @Nullable
    public final PayViewModel notice;

    @Nullable
    public final String getMoneyNullable() {
        return this.money;
    }

    @Nullable
    public final String component2() {
        return this.profitTotal;
    }

    @Nullable
    public final List<ProfitListEntity> getRecordsNullable() {
        return this.records;
    }

    @NotNull
    public static ProfitRespEntity copyDefaults(ProfitRespEntity entity, String money, String profitTotal, List records, PayViewModel notice, int mask, Object marker) {
        if ((mask & 1) != 0) {
            money = entity.money;
        }

        if ((mask & 2) != 0) {
            profitTotal = entity.profitTotal;
        }

        if ((mask & 4) != 0) {
            records = entity.records;
        }

        if ((mask & 8) != 0) {
            notice = entity.notice;
        }

        return entity.copy(money, profitTotal, records, notice);
    }

    @NotNull
    public final ProfitRespEntity copy(@Nullable String money, @Nullable String profitTotal, @Nullable List<ProfitListEntity> records, @Nullable PayViewModel notice) {
        return new ProfitRespEntity(money, profitTotal, records, notice);
    }

    @Nullable
    public final PayViewModel getNotice() {
        return this.notice;
    }

    @Nullable
    public final String getProfitTotal() {
        return this.profitTotal;
    }

    @Nullable
    public final String component1() {
        return this.money;
    }

    @Nullable
    public final List<ProfitListEntity> component3() {
        return this.records;
    }

    @Nullable
    public final PayViewModel component4() {
        return this.notice;
    }

    @Override
    @NotNull
    public String toString() {
        return "ProfitRespEntity(money=" + this.money + ", profitTotal=" + this.profitTotal + ", list=" + this.records + ", notice=" + this.notice + ")";
    }

    @Override
    public int hashCode() {
        String money = this.money;
        int result = (money != null ? money.hashCode() : 0) * 31;
        String profitTotal = this.profitTotal;
        result = (result + (profitTotal != null ? profitTotal.hashCode() : 0)) * 31;
        List<ProfitListEntity> records = this.records;
        // List.hashCode() depends on every element, so the hash changes if the shared list is
        // modified after the object is hashed.
        result = (result + (records != null ? records.hashCode() : 0)) * 31;
        PayViewModel notice = this.notice;
        return result + (notice != null ? notice.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof ProfitRespEntity) {
                ProfitRespEntity entity = (ProfitRespEntity)other;
                // Records compare element by element and in order, under the List.equals()
                // contract.
                if (Intrinsics.areEqual(this.money, entity.money) && Intrinsics.areEqual(this.profitTotal, entity.profitTotal) && Intrinsics.areEqual(this.records, entity.records) && Intrinsics.areEqual(this.notice, entity.notice)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public ProfitRespEntity(@Nullable String money, @Nullable String profitTotal, @Nullable List<ProfitListEntity> records, @Nullable PayViewModel notice) {
        this.money = money;
        this.profitTotal = profitTotal;
        this.records = records;
        this.notice = notice;
    }

    public ProfitRespEntity(String money, String profitTotal, List records, PayViewModel notice, int mask, DefaultConstructorMarker marker) {
        // Each set bit (1 for money, 2 for profit total, 4 for records, 8 for notice) replaces
        // that argument with null.
        this((mask & 1) != 0 ? null : money,
                (mask & 2) != 0 ? null : profitTotal,
                (mask & 4) != 0 ? null : records,
                (mask & 8) != 0 ? null : notice);
    }

    public ProfitRespEntity() {
        // Mask 15 sets all four bits, so every field starts null.
        this((String)null, (String)null, (List)null, (PayViewModel)null, 15, (DefaultConstructorMarker)null);
    }
}
