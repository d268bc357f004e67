/*
 * Holds one inviter record read from JSON, with Gson filling each field from the key named in its
 * SerializedName annotation. The fields are public and mutable through setters, and each field has
 * two getters that return the same field. Value semantics come from equals, hashCode and toString
 * over all six fields, and copy builds a new instance. copy$default and the marker constructor
 * resolve omitted arguments from a bit mask.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BindInviterEntity {
    @SerializedName("nickname")
    @Nullable
    public String nickName;
    @SerializedName("tel")
    @Nullable
    public String tel;
    @SerializedName("c_time")
    @Nullable
    public String createTime;
    @SerializedName("icon")
    @Nullable
    public String icon;
    /**
     * Plain int, so when the JSON has no is_valid key it stays at 0, the value the no-arg
     * constructor sets.
     */
    @SerializedName("is_valid")
    public int isValid;
    @SerializedName("text")
    @Nullable
    public String text;

    public final void setCreateTime(@Nullable String str) {
        this.createTime = str;
    }

    public final void setIcon(@Nullable String str) {
        this.icon = str;
    }

    public final void setNickName(@Nullable String str) {
        this.nickName = str;
    }

    public final void setTel(@Nullable String str) {
        this.tel = str;
    }

    public final void setText(@Nullable String str) {
        this.text = str;
    }

    @Nullable
    public final String getCreateTime2() {
        return this.createTime;
    }

    @Nullable
    public final String getIcon2() {
        return this.icon;
    }

    @Nullable
    public final String getNickName2() {
        return this.nickName;
    }

    @Nullable
    public final String getTel2() {
        return this.tel;
    }

    @Nullable
    public final String getText2() {
        return this.text;
    }

    public final int getIsValid2() {
        return this.isValid;
    }

    public final void setIsValid(int i) {
        this.isValid = i;
    }

    public BindInviterEntity(@Nullable String nickName, @Nullable String tel, @Nullable String createTime, @Nullable String str, int i, @Nullable String text) {
        this.nickName = nickName;
        this.tel = tel;
        this.createTime = createTime;
        this.icon = str;
        this.isValid = i;
        this.text = text;
    }

    /**
     * Bit k of i2 marks the k-th argument as omitted, and an omitted argument becomes null or 0.
     * Example: i2 = 6 (bits 2 and 4) nulls tel and createTime and keeps nickName, icon, isValid
     * and text from the arguments.
     */
    public BindInviterEntity(String str, String str2, String str3, String str4, int i, String str5, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? (String) null : str, (i2 & 2) != 0 ? (String) null : str2, (i2 & 4) != 0 ? (String) null : str3, (i2 & 8) != 0 ? (String) null : str4, (i2 & 16) != 0 ? 0 : i, (i2 & 32) != 0 ? (String) null : str5);
    }

    public BindInviterEntity() {
        // Mask 63 sets all six bits, so this gives an empty instance with every string null and
        // isValid 0.
        this((String) null, (String) null, (String) null, (String) null, 0, (String) null, 63, (DefaultConstructorMarker) null);
    }

    @NotNull
    public static BindInviterEntity copy$default(BindInviterEntity bindInviterEntity, String str, String str2, String str3, String str4, int i, String str5, int i2, Object obj) {
        return bindInviterEntity.copy((i2 & 1) != 0 ? bindInviterEntity.nickName : str, (i2 & 2) != 0 ? bindInviterEntity.tel : str2, (i2 & 4) != 0 ? bindInviterEntity.createTime : str3, (i2 & 8) != 0 ? bindInviterEntity.icon : str4, (i2 & 16) != 0 ? bindInviterEntity.isValid : i, (i2 & 32) != 0 ? bindInviterEntity.text : str5);
    }

    @NotNull
    public final BindInviterEntity copy(@Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4, int i, @Nullable String str5) {
        return new BindInviterEntity(str, str2, str3, str4, i, str5);
    }

    @Nullable
    public final String getNickName() {
        return this.nickName;
    }

    @Nullable
    public final String getTel() {
        return this.tel;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    public final int getIsValid() {
        return this.isValid;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Returns true at once for the same reference; otherwise obj must be a BindInviterEntity
        // whose six fields all match, and Intrinsics.areEqual counts two nulls as equal.
        if (this != obj) {
            if (obj instanceof BindInviterEntity) {
                BindInviterEntity bindInviterEntity = (BindInviterEntity) obj;
                if (Intrinsics.areEqual((Object) this.nickName, (Object) bindInviterEntity.nickName) && Intrinsics.areEqual((Object) this.tel, (Object) bindInviterEntity.tel) && Intrinsics.areEqual((Object) this.createTime, (Object) bindInviterEntity.createTime) && Intrinsics.areEqual((Object) this.icon, (Object) bindInviterEntity.icon)) {
                    if ((this.isValid == bindInviterEntity.isValid) && Intrinsics.areEqual((Object) this.text, (Object) bindInviterEntity.text)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        String str = this.nickName;
        int i = 0;
        // Combines the fields in declaration order with multiplier 31, counting null as 0.
        // Example: an instance with only isValid = 1 gives 0 through icon, then (0 * 31 + 1) * 31
        // = 31, and returns 31.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.tel;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.createTime;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.icon;
        int hashCode4 = (((hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31) + this.isValid) * 31;
        String str5 = this.text;
        if (str5 != null) {
            i = str5.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the label BindInviterRespEntity followed by all six fields; null fields print as
        // the text null.
        return "BindInviterRespEntity(nickName=" + this.nickName + ", tel=" + this.tel + ", createTime=" + this.createTime + ", icon=" + this.icon + ", isValid=" + this.isValid + ", text=" + this.text + ")";
    }
}
