/*
 * Immutable record for one fan entry, filled by Gson from JSON keys such as "l_time", "f_num" and
 * "c_time". It has the Kotlin data-class shape: value equality and hashing over all nine fields,
 * copy with per-field defaults, and componentN accessors for destructuring. A bitmask constructor
 * fills any omitted field with null or 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FansItem {
    @SerializedName("nickname")
    @Nullable
    public final String nickname;
    @SerializedName("icon")
    @Nullable
    public final String icon;
    @SerializedName("rank")
    public final int rank;
    @SerializedName("l_time")
    @Nullable
    public final String lastTime;
    @SerializedName("f_num")
    public final int fansNum;
    @SerializedName("wx")
    @Nullable
    public final String wx;
    @SerializedName("tel")
    @Nullable
    public final String tel;
    @SerializedName("c_time")
    @Nullable
    public final String createTime;
    @SerializedName("f_nickname")
    @Nullable
    public final String fanNickName;

    @Nullable
    public final String getNickname() {
        return this.nickname;
    }

    @Nullable
    public final String getIcon() {
        return this.icon;
    }

    public final int getRank() {
        return this.rank;
    }

    @Nullable
    public final String getLastTime() {
        return this.lastTime;
    }

    public final int getFansNum() {
        return this.fansNum;
    }

    @Nullable
    public final String getWx() {
        return this.wx;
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
    public final String getFanNickName() {
        return this.fanNickName;
    }

    public FansItem(@Nullable String nickname, @Nullable String icon, int rank, @Nullable String lastTime, int fansNum, @Nullable String wx, @Nullable String tel, @Nullable String createTime, @Nullable String fanNickName) {
        this.nickname = nickname;
        this.icon = icon;
        this.rank = rank;
        this.lastTime = lastTime;
        this.fansNum = fansNum;
        this.wx = wx;
        this.tel = tel;
        this.createTime = createTime;
        this.fanNickName = fanNickName;
    }

    /**
     * Each of the nine low mask bits stands for one argument in declaration order, from bit 1 for
     * nickname to bit 256 for fanNickName. A set bit replaces that argument with null for strings
     * or 0 for ints. Example: mask 20 (4 + 16) zeroes rank and fansNum and keeps the rest.
     */
    public FansItem(String nickname, String icon, int rank, String lastTime, int fansNum, String wx, String tel, String createTime, String fanNickName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : nickname, (mask & 2) != 0 ? null : icon, (mask & 4) != 0 ? 0 : rank, (mask & 8) != 0 ? null : lastTime, (mask & 16) != 0 ? 0 : fansNum, (mask & 32) != 0 ? null : wx, (mask & 64) != 0 ? null : tel, (mask & 128) != 0 ? null : createTime, (mask & 256) != 0 ? null : fanNickName);
    }

    public FansItem() {
        // 511 sets all nine bits, so every field starts as null or 0.
        this((String) null, (String) null, 0, (String) null, 0, (String) null, (String) null, (String) null, (String) null, 511, (DefaultConstructorMarker) null);
    }

    @NotNull
    public static FansItem copy$default(FansItem item, String nickname, String icon, int rank, String lastTime, int fansNum, String wx, String tel, String createTime, String fanNickName, int mask, Object marker) {
        // Here a set bit keeps the existing field instead of the passed value, so mask 511 returns
        // an equal copy whatever the arguments are. Only cleared bits take the new argument.
        return item.copy((mask & 1) != 0 ? item.nickname : nickname, (mask & 2) != 0 ? item.icon : icon, (mask & 4) != 0 ? item.rank : rank,
                (mask & 8) != 0 ? item.lastTime : lastTime, (mask & 16) != 0 ? item.fansNum : fansNum, (mask & 32) != 0 ? item.wx : wx,
                (mask & 64) != 0 ? item.tel : tel, (mask & 128) != 0 ? item.createTime : createTime, (mask & 256) != 0 ? item.fanNickName : fanNickName);
    }

    @NotNull
    public final FansItem copy(@Nullable String nickname, @Nullable String icon, int rank, @Nullable String lastTime, int fansNum, @Nullable String wx, @Nullable String tel, @Nullable String createTime, @Nullable String fanNickName) {
        // Builds a new instance every time; the receiver cannot change, since every field is
        // final.
        return new FansItem(nickname, icon, rank, lastTime, fansNum, wx, tel, createTime, fanNickName);
    }

    /**
     * component1 to component9 return the fields in declaration order, so destructuring follows
     * that order.
     */
    @Nullable
    public final String component1() {
        return nickname;
    }

    @Nullable
    public final String component2() {
        return icon;
    }

    public final int component3() {
        return rank;
    }

    @Nullable
    public final String component4() {
        return lastTime;
    }

    public final int component5() {
        return fansNum;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is equal at once. Otherwise the other object must be a FansItem whose
        // strings all match, with two nulls counting as equal, and whose two ints are the same.
        if (this != other) {
            if (other instanceof FansItem) {
                FansItem item = (FansItem) other;
                if (Intrinsics.areEqual(nickname, item.nickname) && Intrinsics.areEqual(icon, item.icon) && rank == item.rank
                        && Intrinsics.areEqual(lastTime, item.lastTime) && fansNum == item.fansNum
                        && Intrinsics.areEqual(wx, item.wx) && Intrinsics.areEqual(tel, item.tel)
                        && Intrinsics.areEqual(createTime, item.createTime) && Intrinsics.areEqual(fanNickName, item.fanNickName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final String component6() {
        return wx;
    }

    @Nullable
    public final String component7() {
        return tel;
    }

    @Nullable
    public final String component8() {
        return createTime;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result * 31 + fieldHash, with a null string
        // counting as 0 and ints used as they are. Objects that are equal under equals therefore
        // get equal hashes. Example: all fields null or 0 gives 0.
        int result = (nickname != null ? nickname.hashCode() : 0) * 31;
        result = ((result + (icon != null ? icon.hashCode() : 0)) * 31 + rank) * 31;
        result = ((result + (lastTime != null ? lastTime.hashCode() : 0)) * 31 + fansNum) * 31;
        result = (result + (wx != null ? wx.hashCode() : 0)) * 31;
        result = (result + (tel != null ? tel.hashCode() : 0)) * 31;
        result = (result + (createTime != null ? createTime.hashCode() : 0)) * 31;
        return result + (fanNickName != null ? fanNickName.hashCode() : 0);
    }

    @Nullable
    public final String component9() {
        return fanNickName;
    }

    @Override
    @NotNull
    public String toString() {
        // Lists all nine fields in declaration order; string concatenation prints null fields as
        // "null".
        return "FansItem(nickName=" + nickname + ", icon=" + icon + ", rank=" + rank + ", lastTime=" + lastTime + ", fansNum=" + fansNum + ", wx="
                + wx + ", tel=" + tel + ", createTime=" + createTime + ", fanNickName=" + fanNickName + ")";
    }
}
