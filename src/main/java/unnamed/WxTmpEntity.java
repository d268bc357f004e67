/*
 * Gson-mapped holder for a nickname and an icon, in Kotlin data-class shape. It has a bitmask
 * default constructor, copy helpers, duplicate Value accessors, and equals, hashCode and toString
 * over both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WxTmpEntity {
    @SerializedName("nickname")
    @Nullable
    public final String nickname;

    @SerializedName("icon")
    @Nullable
    public final String icon;

    public WxTmpEntity(@Nullable String nickname, @Nullable String icon) {
        this.nickname = nickname;
        this.icon = icon;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    public WxTmpEntity(String nickname, String icon, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask sets nickname to null and bit 2 sets icon to null; mask 2 keeps the given
        // nickname only.
        this((mask & 1) != 0 ? null : nickname, (mask & 2) != 0 ? null : icon);
    }

    public WxTmpEntity() {
        // Mask 3 sets both bits, so both fields start as null.
        this(null, null, 3, null);
    }

    @NotNull
    public static WxTmpEntity copy$default(WxTmpEntity wxTmpEntity, String nickname, String icon, int mask, Object tObject) {
        // A set bit keeps the entity's own value: mask 1 keeps the nickname and takes the new
        // icon.
        return wxTmpEntity.copy((mask & 1) != 0 ? wxTmpEntity.nickname : nickname, (mask & 2) != 0 ? wxTmpEntity.icon : icon);
    }

    @NotNull
    public final WxTmpEntity copy(@Nullable String nickname, @Nullable String icon) {
        return new WxTmpEntity(nickname, icon);
    }

    @Nullable
    public final String getNicknameValue() {
        return this.nickname;
    }

    @Nullable
    public final String getIconValue() {
        return this.icon;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof WxTmpEntity) {
                WxTmpEntity that = (WxTmpEntity) o;
                // Each field matches when both are null or both are equal strings.
                if (Intrinsics.areEqual((Object) this.nickname, (Object) that.nickname) && Intrinsics.areEqual((Object) this.icon, (Object) that.icon)) {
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
        // The nickname hash (0 when null) is multiplied by 31 before the icon hash is added, so
        // swapping the two values usually changes the result.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.icon;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "WxTmpEntity(nickName=" + this.nickname + ", icon=" + this.icon + ")";
    }
}
