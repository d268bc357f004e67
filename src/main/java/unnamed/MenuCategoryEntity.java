/*
 * Holds one menu category that Gson reads from the JSON keys name, img and url_schema, with copy,
 * componentN, equals, hashCode and toString built on those three values. Each of these takes or
 * reports the values in the order name, imageUrl, schema, which differs from the order the fields
 * are declared in. Every value may be null, and the no-argument constructor leaves all three null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MenuCategoryEntity {
    @SerializedName("img")
    @Nullable
    public final String imageUrl;
    @SerializedName("name")
    @Nullable
    public final String name;
    @SerializedName("url_schema")
    @Nullable
    public final String schema;

    @NotNull
    public static MenuCategoryEntity copy$default(MenuCategoryEntity menuCategoryEntity, String str, String str2, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = menuCategoryEntity.name;
        }
        if ((i & 2) != 0) {
            str2 = menuCategoryEntity.imageUrl;
        }
        if ((i & 4) != 0) {
            str3 = menuCategoryEntity.schema;
        }
        return menuCategoryEntity.copy(str, str2, str3);
    }

    @Nullable
    public final String component1() {
        return this.name;
    }

    @Nullable
    public final String component2() {
        return this.imageUrl;
    }

    @Nullable
    public final String component3() {
        return this.schema;
    }

    @NotNull
    public final MenuCategoryEntity copy(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        return new MenuCategoryEntity(str, str2, str3);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MenuCategoryEntity) {
            MenuCategoryEntity menuCategoryEntity = (MenuCategoryEntity) obj;
            // Intrinsics.areEqual counts two nulls as equal, so two entities with all values null
            // are equal.
            return Intrinsics.areEqual((Object) this.name, (Object) menuCategoryEntity.name) && Intrinsics.areEqual((Object) this.imageUrl, (Object) menuCategoryEntity.imageUrl) && Intrinsics.areEqual((Object) this.schema, (Object) menuCategoryEntity.schema);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Folds the three hashes with factor 31 and counts null as 0: name "a" (hash 97) with the
        // other two null gives (97*31+0)*31+0 = 93217, which stays consistent with equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.imageUrl;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.schema;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    @NotNull
    public String toString() {
        return "MenuCategoryEntity(name=" + this.name + ", imageUrl=" + this.imageUrl + ", schema=" + this.schema + ")";
    }

    public MenuCategoryEntity(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        this.name = str;
        this.imageUrl = str2;
        this.schema = str3;
    }

    public MenuCategoryEntity() {
        // Mask 7 sets bits 1, 2 and 4, so each of the three values falls back to null.
        this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the same imageUrl value as getImageUrl.
     */
    @Nullable
    public final String getIconUrl() {
        return imageUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getSchema() {
        return this.schema;
    }

    public MenuCategoryEntity(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 nulls the first argument (name), bit 2 the second (imageUrl) and bit 4 the third
        // (schema).
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }
}
