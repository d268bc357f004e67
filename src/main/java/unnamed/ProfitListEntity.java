/*
 * Holds a titled list of PayViewModel items that Gson parses from the title and items keys. Both
 * fields are final and each has two getters. copy and copy$default make modified instances, and
 * equals, hashCode and toString cover both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfitListEntity {
    @SerializedName("title")
    @Nullable
    public final String title;
    @SerializedName("items")
    @Nullable
    public final List<PayViewModel> items;

    @Nullable
    public final List<PayViewModel> getItems2() {
        return this.items;
    }

    @Nullable
    public final String getTitle2() {
        return this.title;
    }

    public ProfitListEntity(@Nullable String title, @Nullable List<PayViewModel> list) {
        this.title = title;
        this.items = list;
    }

    /**
     * Bit 1 of i drops the title and bit 2 drops the items list, and each dropped field becomes
     * null; the no-arg constructor passes 3 to drop both.
     */
    public ProfitListEntity(String title, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (String) null : title, (i & 2) != 0 ? (List) null : list);
    }

    public ProfitListEntity() {
        this((String) null, (List) null, 3, (DefaultConstructorMarker) null);
    }

    @NotNull
    public static ProfitListEntity copy$default(ProfitListEntity profitListEntity, String str, List list, int i, Object obj) {
        // A set bit keeps this instance's field instead of the argument. Example: i = 1 keeps the
        // title and uses list, even when list is null.
        if ((i & 1) != 0) {
            str = profitListEntity.title;
        }
        if ((i & 2) != 0) {
            list = profitListEntity.items;
        }
        return profitListEntity.copy(str, list);
    }

    @NotNull
    public final ProfitListEntity copy(@Nullable String title, @Nullable List<PayViewModel> items) {
        return new ProfitListEntity(title, items);
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final List<PayViewModel> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof ProfitListEntity) {
                ProfitListEntity profitListEntity = (ProfitListEntity) obj;
                // The title is compared by String equality and the items through the list's own
                // equals, with two nulls counted as equal.
                if (Intrinsics.areEqual((Object) this.title, (Object) profitListEntity.title) && Intrinsics.areEqual(this.items, profitListEntity.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.title;
        int i = 0;
        // Returns the title hash times 31 plus the items hash, with null counting as 0, so a
        // title-only instance hashes to 31 times the title's hash.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<PayViewModel> list = this.items;
        if (list != null) {
            i = list.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "ProfitListEntity(title=" + this.title + ", items=" + this.items + ")";
    }
}
