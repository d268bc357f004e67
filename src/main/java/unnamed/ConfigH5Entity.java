/*
 * Immutable holder for six optional H5PageConfig entries that Gson fills from the JSON keys named
 * in each @SerializedName. Callers read an entry through its getter, an alias such as
 * getMemberPage, or componentN for positional destructuring. copy and copy$default return a new
 * instance with chosen entries replaced. equals and hashCode both cover all six fields in
 * declaration order, so instances with equal entries behave as the same map key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigH5Entity {
    @SerializedName("member") @Nullable public final H5PageConfig member;
    @SerializedName("message") @Nullable public final H5PageConfig message;
    @SerializedName("agreement") @Nullable public final H5PageConfig agreement;
    @SerializedName("unable_login") @Nullable public final H5PageConfig unableLogin;
    @SerializedName("feedback") @Nullable public final H5PageConfig feedback;
    @SerializedName("intro") @Nullable public final H5PageConfig intro;

    /**
     * Default-argument helper in which each set bit in i means "keep this field from
     * configH5Entity" instead of using the passed value; bits 1, 2, 4, 8, 16 and 32 select member,
     * message, agreement, unableLogin, feedback and intro in that order.
     */
    @NotNull
    public static ConfigH5Entity copy$default(
        ConfigH5Entity configH5Entity,
        H5PageConfig str,
        H5PageConfig str2,
        H5PageConfig str3,
        H5PageConfig str4,
        H5PageConfig str5,
        H5PageConfig str6,
        int i,
        Object obj
    ) {
        // Example: i = 62 sets every bit but 1, so the result takes str as member and copies the
        // other five fields from configH5Entity.
        if ((i & 1) != 0) {
            str = configH5Entity.member;
        }
        if ((i & 2) != 0) {
            str2 = configH5Entity.message;
        }
        if ((i & 4) != 0) {
            str3 = configH5Entity.agreement;
        }
        if ((i & 8) != 0) {
            str4 = configH5Entity.unableLogin;
        }
        if ((i & 16) != 0) {
            str5 = configH5Entity.feedback;
        }
        if ((i & 32) != 0) {
            str6 = configH5Entity.intro;
        }
        return configH5Entity.copy(str, str2, str3, str4, str5, str6);
    }

    /**
     * Builds a fresh instance from the six arguments in field order; nothing is taken from this
     * instance, so every entry to keep must be passed back in.
     */
    @NotNull
    public final ConfigH5Entity copy(
        @Nullable H5PageConfig str,
        @Nullable H5PageConfig str2,
        @Nullable H5PageConfig str3,
        @Nullable H5PageConfig str4,
        @Nullable H5PageConfig str5,
        @Nullable H5PageConfig str6
    ) {
        return new ConfigH5Entity(str, str2, str3, str4, str5, str6);
    }

    @Override
    public int hashCode() {
        H5PageConfig str = this.member;
        // A 31-multiplier fold over the fields in declaration order, with null counting as 0 and
        // int overflow wrapping silently. Example: with only member set to hash h the result is h
        // * 31^5 = h * 28629151, while with only intro set it is h.
        int result = (str != null ? str.hashCode() : 0) * 31;
        H5PageConfig str2 = this.message;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        H5PageConfig str3 = this.agreement;
        result = (result + (str3 != null ? str3.hashCode() : 0)) * 31;
        H5PageConfig str4 = this.unableLogin;
        result = (result + (str4 != null ? str4.hashCode() : 0)) * 31;
        H5PageConfig str5 = this.feedback;
        result = (result + (str5 != null ? str5.hashCode() : 0)) * 31;
        H5PageConfig str6 = this.intro;
        return result + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "ConfigH5RespEntity(member=" + this.member + ", message=" + this.message + ", agreement=" + this.agreement
            + ", unableLogin=" + this.unableLogin + ", feedback=" + this.feedback + ", intro=" + this.intro + ")";
    }

    public ConfigH5Entity(@Nullable H5PageConfig str, @Nullable H5PageConfig str2, @Nullable H5PageConfig str3, @Nullable H5PageConfig str4, @Nullable H5PageConfig str5, @Nullable H5PageConfig str6) {
        this.member = str;
        this.message = str2;
        this.agreement = str3;
        this.unableLogin = str4;
        this.feedback = str5;
        this.intro = str6;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // ConfigH5Entity whose six fields each match by Intrinsics.areEqual, which treats two
        // nulls as equal.
        if (this != obj) {
            if (obj instanceof ConfigH5Entity) {
                ConfigH5Entity configH5Entity = (ConfigH5Entity) obj;
                if (Intrinsics.areEqual((Object) this.member, (Object) configH5Entity.member) &&
                    Intrinsics.areEqual((Object) this.message, (Object) configH5Entity.message) &&
                    Intrinsics.areEqual((Object) this.agreement, (Object) configH5Entity.agreement) &&
                    Intrinsics.areEqual((Object) this.unableLogin, (Object) configH5Entity.unableLogin) &&
                    Intrinsics.areEqual((Object) this.feedback, (Object) configH5Entity.feedback) &&
                    Intrinsics.areEqual((Object) this.intro, (Object) configH5Entity.intro)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Default-argument constructor in which each set bit in i replaces the matching argument with
     * null, using the same bit order as copy$default.
     */
    public ConfigH5Entity(H5PageConfig str, H5PageConfig str2, H5PageConfig str3, H5PageConfig str4, H5PageConfig str5, H5PageConfig str6, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2,
            (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5,
            (i & 32) != 0 ? null : str6);
    }

    public ConfigH5Entity() {
        // 63 is 1+2+4+8+16+32, so all six bits are set and every field starts null; a no-arg
        // constructor like this gives Gson an object in which keys absent from the JSON stay null.
        this(null, null, null, null, null, null, 63, null);
    }

    @Nullable
    public final H5PageConfig getAgreementValue() {
        return this.agreement;
    }

    @Nullable
    public final H5PageConfig getFeedbackValue() {
        return this.feedback;
    }

    @Nullable
    public final H5PageConfig getIntroValue() {
        return this.intro;
    }

    @Nullable
    public final H5PageConfig getMemberValue() {
        return this.member;
    }

    @Nullable
    public final H5PageConfig getMessageValue() {
        return this.message;
    }

    @Nullable
    public final H5PageConfig getUnableLoginValue() {
        return this.unableLogin;
    }

    /**
     * The member centre page (MemberFragment).
     */
    @Nullable
    public final H5PageConfig getMemberPage() {
        return this.member;
    }

    /**
     * The "about" page: the app's introduction (SettingAboutFragment).
     */
    @Nullable
    public final H5PageConfig getAboutPage() {
        return this.intro;
    }

    /**
     * The componentN accessors follow declaration order, with member first and intro sixth, which
     * is the order Kotlin destructuring relies on.
     */
    @Nullable
    public final H5PageConfig component1() {
        return this.member;
    }

    @Nullable
    public final H5PageConfig component2() {
        return this.message;
    }

    @Nullable
    public final H5PageConfig component3() {
        return this.agreement;
    }

    @Nullable
    public final H5PageConfig component4() {
        return this.unableLogin;
    }

    @Nullable
    public final H5PageConfig component5() {
        return this.feedback;
    }

    @Nullable
    public final H5PageConfig component6() {
        return this.intro;
    }
}
