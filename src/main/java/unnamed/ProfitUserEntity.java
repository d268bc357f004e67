/*
 * Holds a user's icon, nickname and tel strings as an immutable value with data-class style
 * helpers, read from JSON by Gson under those key names. The positional order used by the
 * constructors and copy is nickname, tel, icon, which differs from the field declaration order.
 * Bit masks and hashing follow that positional order, and each field has two getters that return
 * the same value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfitUserEntity {
    @SerializedName("icon")
    @Nullable
    public final String icon;
    @SerializedName("nickname")
    @Nullable
    public final String nickname;
    @SerializedName("tel")
    @Nullable
    public final String tel;

    @Nullable
    public final String getIconText() {
        return this.icon;
    }

    @Nullable
    public final String getNicknameText() {
        return this.nickname;
    }

    @Nullable
    public final String getTelText() {
        return this.tel;
    }

    /**
     * Arguments map to nickname, tel and icon in that order, so passing them in field declaration
     * order would put the icon into nickname.
     */
    public ProfitUserEntity(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        this.nickname = str;
        this.tel = str2;
        this.icon = str3;
    }

    /**
     * Bit 1 clears nickname, bit 2 clears tel and bit 4 clears icon. The no-argument constructor
     * passes 7, which leaves all three null.
     */
    public ProfitUserEntity(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }

    public ProfitUserEntity() {
        this(null, null, null, 7, null);
    }

    @NotNull
    public static ProfitUserEntity copy$default(ProfitUserEntity profitUserEntity, String str, String str2, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = profitUserEntity.nickname;
        }
        if ((i & 2) != 0) {
            str2 = profitUserEntity.tel;
        }
        if ((i & 4) != 0) {
            str3 = profitUserEntity.icon;
        }
        return profitUserEntity.copy(str, str2, str3);
    }

    @NotNull
    public final ProfitUserEntity copy(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        return new ProfitUserEntity(str, str2, str3);
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    @Nullable
    public final String getTel() {
        return this.tel;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ProfitUserEntity) {
                ProfitUserEntity profitUserEntity = (ProfitUserEntity) obj;
                if (Intrinsics.areEqual(this.nickname, profitUserEntity.nickname) && Intrinsics.areEqual(this.tel, profitUserEntity.tel) && Intrinsics.areEqual(this.icon, profitUserEntity.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.nickname;
        int i = 0;
        // Folds the fields as ((nickname*31)+tel)*31+icon, with null counting as 0. With only tel
        // set to a string that hashes to 5, the result is 155.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.tel;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.icon;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "ProfitUserEntity(nickName=" + this.nickname + ", tel=" + this.tel + ", icon=" + this.icon + ")";
    }
}
