package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/** ud/cash_do: the balance left after the withdrawal and a line to tell the user. */
public final class WithdrawResponse {
    @SerializedName("money")
    @Nullable
    public String money;
    @SerializedName("tips")
    @Nullable
    public String tips;

    @Nullable
    public final String getMoney() {
        return money;
    }

    @Nullable
    public final String getTips() {
        return tips;
    }
}
