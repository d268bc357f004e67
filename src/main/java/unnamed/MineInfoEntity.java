/*
 * Gson payload that adds summary strings, a notice, two PageHost lists and the int fields mineDef
 * and typeDef to a paged list of ProfitDetailItem inherited from PagedList.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class MineInfoEntity extends PagedList<ProfitDetailItem> {

    /**
     * Unlike the other entities these fields are public and not final, so any code may overwrite
     * them after parsing; the getters below only read them.
     */
    @SerializedName("account_str")
    public @Nullable String accountStr;
    @SerializedName("date")
    public @Nullable String date;
    @SerializedName("mine_arr")
    public @Nullable List<PageHost> mineArr;
    /**
     * mineDef and typeDef are primitive ints, so they read 0 when the JSON omits them.
     */
    @SerializedName("mine_def")
    public int mineDef;
    @SerializedName("notice")
    public @Nullable PayViewModel notice;
    @SerializedName("profit_str")
    public @Nullable String profitStr;
    @SerializedName("sum")
    public @Nullable String sum;
    @SerializedName("type_arr")
    public @Nullable List<PageHost> typeArr;
    @SerializedName("type_def")
    public int typeDef;

    public MineInfoEntity() {
        super();
    }

    public final @Nullable String getAccountStr() {
        return this.accountStr;
    }

    public final @Nullable String getDate() {
        return this.date;
    }

    public final @Nullable List<PageHost> getMineArr() {
        return this.mineArr;
    }

    public final int getMineDef() {
        return this.mineDef;
    }

    public final @Nullable PayViewModel getNotice() {
        return this.notice;
    }

    public final @Nullable String getProfitStr() {
        return this.profitStr;
    }

    public final @Nullable String getSum() {
        return this.sum;
    }

    public final @Nullable List<PageHost> getTypeArr() {
        return this.typeArr;
    }

    public final int getTypeDef() {
        return this.typeDef;
    }
}
