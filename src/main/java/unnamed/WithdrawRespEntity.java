/*
 * Immutable record whose fields Gson maps to the JSON keys account, money and is_check_pwd.
 * Equality, hashing, the text form and the copy helpers all cover these three fields, and copying
 * builds a new object instead of changing this one.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WithdrawRespEntity {
    @SerializedName(
            value = "account"
    )
    @Nullable
    public final String account;
    @SerializedName(
            value = "money"
    )
    public final float money;
    @SerializedName(
            value = "is_check_pwd"
    )
    public final int payPwdChecked;

    @Nullable
    public final String getAccount() {
        return this.account;
    }

    public final float getMoney() {
        return this.money;
    }

    public final int getPayPwdChecked() {
        return this.payPwdChecked;
    }

    public WithdrawRespEntity(@Nullable String account, float money, int payPwdChecked) {
        this.account = account;
        this.money = money;
        this.payPwdChecked = payPwdChecked;
    }

    /**
     * Mask bits choose defaults: bit 1 nulls account, bit 2 zeroes money and bit 4 zeroes
     * payPwdChecked; the no-argument constructor passes 7, which sets all three.
     */
    public WithdrawRespEntity(String account, float money, int payPwdChecked, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : account, (mask & 2) != 0 ? 0.0F : money, (mask & 4) != 0 ? 0 : payPwdChecked);
    }

    public WithdrawRespEntity() {
        this((String)null, 0.0F, 0, 7, (DefaultConstructorMarker)null);
    }

    @NotNull
    public static WithdrawRespEntity copy(WithdrawRespEntity entity, String account, float money, int payPwdChecked, int mask, Object marker) {
        if ((mask & 1) != 0) {
            account = entity.account;
        }

        if ((mask & 2) != 0) {
            money = entity.money;
        }

        if ((mask & 4) != 0) {
            payPwdChecked = entity.payPwdChecked;
        }

        return entity.copy(account, money, payPwdChecked);
    }

    @Nullable
    public final String getAccountOrNull() {
        return this.account;
    }

    public final float getMoneyAmount() {
        return this.money;
    }

    public final int getPayPwdCheckedCode() {
        return this.payPwdChecked;
    }

    @NotNull
    public final WithdrawRespEntity copy(@Nullable String account, float money, int payPwdChecked) {
        return new WithdrawRespEntity(account, money, payPwdChecked);
    }

    @Override
    @NotNull
    public String toString() {
        return "WithdrawRespEntity(account=" + this.account + ", money=" + this.money + ", payPwdChecked=" + this.payPwdChecked + ")";
    }

    @Override
    public int hashCode() {
        String account = this.account;
        // Combines the fields with factor 31, using the float's bit pattern; for example, a null
        // account, money 0.0 and code 1 give (0*31 + 0)*31 + 1 = 1.
        return ((account != null ? account.hashCode() : 0) * 31 + Float.floatToIntBits(this.money)) * 31 + this.payPwdChecked;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof WithdrawRespEntity) {
                WithdrawRespEntity entity = (WithdrawRespEntity)other;
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which matches floatToIntBits in hashCode, so equal objects hash alike.
                if (Intrinsics.areEqual(this.account, entity.account) && Float.compare(this.money, entity.money) == 0 && this.payPwdChecked == entity.payPwdChecked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
