/*
 * Gson model of the ud/money reply. The page of BalanceItemEntity records comes from PagedList,
 * and this class adds the header amounts, type choices and notices. Every field may be null when
 * its key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/** ud/money: the balance header, the type choices, the notices and a page of money records. */
public final class BalanceRespEntity extends PagedList<BalanceItemEntity> {
    @SerializedName("types")
    @Nullable
    public List<BalanceTypeEntity> types;
    @SerializedName("notices")
    @Nullable
    public List<NoticeEntity> notices;
    /**
     * Amounts stay strings as received. SerializedName fixes each JSON key, so renaming a Java
     * field does not change what is parsed.
     */
    @SerializedName("remain_money")
    @Nullable
    public String remainMoney;
    @SerializedName("withdraw_finish")
    @Nullable
    public String withdrawFinish;
    @SerializedName("withdraw_ing")
    @Nullable
    public String withdrawIng;
    @SerializedName("accumulate")
    @Nullable
    public String accumulate;

    /**
     * Returns the parsed list itself, not a copy.
     */
    @Nullable
    public final List<BalanceTypeEntity> getTypes() {
        return types;
    }

    @Nullable
    public final List<NoticeEntity> getNotices() {
        return notices;
    }

    @Nullable
    public final String getRemainMoney() {
        return remainMoney;
    }

    @Nullable
    public final String getWithdrawFinish() {
        return withdrawFinish;
    }

    @Nullable
    public final String getWithdrawIng() {
        return withdrawIng;
    }

    @Nullable
    public final String getAccumulate() {
        return accumulate;
    }
}
