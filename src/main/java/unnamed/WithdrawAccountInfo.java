package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/** user/bind_account (type 0): the bound Alipay account, its real name and the phone that gets the code. */
public final class WithdrawAccountInfo {
    @SerializedName("realname")
    @Nullable
    public String name;
    @SerializedName("alipay")
    @Nullable
    public String account;
    @SerializedName("tel")
    @Nullable
    public String phone;

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getAccount() {
        return account;
    }

    @Nullable
    public final String getPhone() {
        return phone;
    }
}
