/*
 * Holds one balance entry, with Gson mapping each of the eight fields to the JSON key named in its
 * SerializedName. All fields are final, so the only way to get a changed entry is to copy it.
 * Default values, copying, equality and hashing all use the same eight fields in the same order:
 * title, type, source, amount, remain, createTime, memo, statusStr.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BalanceItemEntity {
    @SerializedName("title")
    @Nullable
    public final String title;
    @SerializedName("type")
    public final int type;
    @SerializedName("source")
    public final int source;
    @SerializedName("amount")
    @Nullable
    public final String amount;
    @SerializedName("remain")
    @Nullable
    public final String remain;
    /**
     * The JSON key "c_time" fills createTime. The Java name differs from the key, so renaming the
     * field leaves the mapping intact, but editing the annotation does not.
     */
    @SerializedName("c_time")
    @Nullable
    public final String createTime;
    @SerializedName("memo")
    @Nullable
    public final String memo;
    @SerializedName("status_str")
    @Nullable
    public final String statusStr;

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final int getSource() {
        return this.source;
    }

    @Nullable
    public final String getAmount() {
        return this.amount;
    }

    @Nullable
    public final String getRemain() {
        return this.remain;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final String getMemo() {
        return this.memo;
    }

    @Nullable
    public final String getStatusStr() {
        return this.statusStr;
    }

    /**
     * Stores each argument as given, with no checks. Every string may therefore be null, and type
     * and source may be any int.
     */
    public BalanceItemEntity(@Nullable String title, int type, int source, @Nullable String amount
            , @Nullable String remain, @Nullable String createTimeField, @Nullable String memoField, @Nullable String statusStrField) {
        this.title = title;
        this.type = type;
        this.source = source;
        this.amount = amount;
        this.remain = remain;
        this.createTime = createTimeField;
        this.memo = memoField;
        this.statusStr = statusStrField;
    }

    /**
     * Each bit of mask swaps one argument for its default. Bits 1, 2, 4 … 128 match the eight
     * parameters in order, and strings become null while ints become 0. For example, mask 6 zeroes
     * type and source and keeps the other arguments.
     */
    public BalanceItemEntity(String title, int type, int source, String amount, String remain, String createTime,
            String memo, String statusStr, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? 0 : source,
                (mask & 8) != 0 ? null : amount, (mask & 16) != 0 ? null : remain,
                (mask & 32) != 0 ? null : createTime, (mask & 64) != 0 ? null : memo,
                (mask & 128) != 0 ? null : statusStr);
    }

    /**
     * Mask 255 sets all eight bits, so every argument is discarded and the entry has null strings
     * and zero ints.
     */
    public BalanceItemEntity() {
        this((String) null, 0, 0, (String) null, (String) null, (String) null, (String) null, (String) null, 255, (DefaultConstructorMarker) null);
    }

    /**
     * Builds a new entry from the arguments alone and leaves the receiver unchanged.
     */
    @NotNull
    public final BalanceItemEntity copy(@Nullable String title, int type, int source, @Nullable String amount, @Nullable String remain, @Nullable String createTime, @Nullable String memo, @Nullable String statusStr) {
        return new BalanceItemEntity(title, type, source, amount, remain, createTime, memo, statusStr);
    }

    @Override
    @NotNull
    public String toString() {
        return "BalanceItemEntity(title=" + this.title + ", type=" + this.type + ", source=" + this.source + ", amount=" + this.amount + ", remain=" + this.remain + ", createTime=" + this.createTime + ", memo=" + this.memo + ", statusStr=" + this.statusStr + ")";
    }

    @Override
    public int hashCode() {
        String value = this.title;
        int result = (value != null ? value.hashCode() : 0) * 31;
        result = result * 31 + this.type * 31 + this.source;
        result = result * 31;
        value = this.amount;
        int result2 = (value != null ? value.hashCode() : 0);
        result = (result + result2) * 31;
        value = this.remain;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.createTime;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.memo;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        value = this.statusStr;
        return result + (value != null ? value.hashCode() : 0);
    }

    /**
     * These positional accessors follow the constructor's parameter order, so component4 is amount
     * and component8 is statusStr.
     */
    @Nullable
    public final String component1() {
        return this.title;
    }

    public final int component2() {
        return this.type;
    }

    public final int component3() {
        return this.source;
    }

    @Nullable
    public final String component4() {
        return this.amount;
    }

    @Nullable
    public final String component5() {
        return this.remain;
    }

    @Nullable
    public final String component6() {
        return this.createTime;
    }

    @Nullable
    public final String component7() {
        return this.memo;
    }

    @Nullable
    public final String component8() {
        return this.statusStr;
    }

    /**
     * A set bit in mask keeps that field from the existing entity, and a clear bit uses the
     * argument. For example, mask 254 keeps everything except title, so only the title passed in
     * changes. The last parameter is not read.
     */
    @NotNull
    public static BalanceItemEntity copyWithDefaults(BalanceItemEntity balanceItemEntity, String title, int type, int source, String amount, String remain, String createTime, String memo, String statusStr, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            title = balanceItemEntity.title;
        }

        if ((mask & 2) != 0) {
            type = balanceItemEntity.type;
        }

        if ((mask & 4) != 0) {
            source = balanceItemEntity.source;
        }

        if ((mask & 8) != 0) {
            amount = balanceItemEntity.amount;
        }

        if ((mask & 16) != 0) {
            remain = balanceItemEntity.remain;
        }

        if ((mask & 32) != 0) {
            createTime = balanceItemEntity.createTime;
        }

        if ((mask & 64) != 0) {
            memo = balanceItemEntity.memo;
        }

        if ((mask & 128) != 0) {
            statusStr = balanceItemEntity.statusStr;
        }

        return balanceItemEntity.copy(title, type, source, amount, remain, createTime, memo, statusStr);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference is always equal. Otherwise the other object must be a
        // BalanceItemEntity whose eight fields all match, with strings compared null-safely, so
        // two nulls count as equal.
        if (this != other) {
            if (other instanceof BalanceItemEntity) {
                BalanceItemEntity entity = (BalanceItemEntity) other;
                if (Intrinsics.areEqual((Object) this.title, (Object) entity.title) && this.type == entity.type && this.source == entity.source && Intrinsics.areEqual((Object) this.amount, (Object) entity.amount) && Intrinsics.areEqual((Object) this.remain, (Object) entity.remain) && Intrinsics.areEqual((Object) this.createTime, (Object) entity.createTime) && Intrinsics.areEqual((Object) this.memo, (Object) entity.memo) && Intrinsics.areEqual((Object) this.statusStr, (Object) entity.statusStr)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
