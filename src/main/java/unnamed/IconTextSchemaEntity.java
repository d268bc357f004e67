/*
 * Holds an image URL, text, sub text and a schema string, all nullable and final, mapped to JSON
 * by the @SerializedName names. componentN accessors allow destructuring, and copy builds a
 * changed instance. equals, hashCode and toString cover all four fields. The mask constructor and
 * copy$default let callers leave out arguments: each set bit selects the fallback for that
 * position.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IconTextSchemaEntity {
    @SerializedName("imgUrl")
    @Nullable
    public final String imgUrl;
    @SerializedName("text")
    @Nullable
    public final String text;
    @SerializedName("subText")
    @Nullable
    public final String subText;
    @SerializedName("schema")
    @Nullable
    public final String schema;

    public IconTextSchemaEntity(@Nullable String imgUrl, @Nullable String text, @Nullable String subText, @Nullable String schema) {
        this.imgUrl = imgUrl;
        this.text = text;
        this.subText = subText;
        this.schema = schema;
    }

    @Nullable
    public final String getImgUrl() {
        return imgUrl;
    }

    @Nullable
    public final String getSchema() {
        return schema;
    }

    @Nullable
    public final String getSubText() {
        return subText;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    // Each set bit of mask replaces the matching argument with null.
    public IconTextSchemaEntity(String imgUrl, String text, String subText, String schema, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 map to imgUrl, text, subText and schema; e.g. mask 6 keeps imgUrl and
        // schema and nulls text and subText.
        this((mask & 1) != 0 ? null : imgUrl, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? null : subText,
                (mask & 8) != 0 ? null : schema);
    }

    public IconTextSchemaEntity() {
        // Mask 15 sets all four bits, so every field starts null; Gson can also use this
        // no-argument constructor.
        this(null, null, null, null, 15, null);
    }

    // Each set bit of mask keeps the entity's current value instead of the argument.
    @NotNull
    public static IconTextSchemaEntity copy$default(IconTextSchemaEntity entity, String imgUrl, String text,
            String subText, String schema, int mask, Object marker) {
        // Example: mask 14 takes only the imgUrl argument and keeps text, subText and schema from
        // the entity.
        return entity.copy((mask & 1) != 0 ? entity.imgUrl : imgUrl, (mask & 2) != 0 ? entity.text : text,
                (mask & 4) != 0 ? entity.subText : subText, (mask & 8) != 0 ? entity.schema : schema);
    }

    @Nullable
    public final String component1() {
        return imgUrl;
    }

    @NotNull
    public final IconTextSchemaEntity copy(@Nullable String imgUrl, @Nullable String text, @Nullable String subText,
            @Nullable String schema) {
        return new IconTextSchemaEntity(imgUrl, text, subText, schema);
    }

    @Nullable
    public final String component2() {
        return text;
    }

    @Nullable
    public final String component3() {
        return subText;
    }

    @Nullable
    public final String component4() {
        return schema;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once; otherwise all four fields must match, and two
        // nulls count as equal.
        if (this != other) {
            if (other instanceof IconTextSchemaEntity) {
                IconTextSchemaEntity entity = (IconTextSchemaEntity) other;
                if (Intrinsics.areEqual((Object) imgUrl, (Object) entity.imgUrl) && Intrinsics.areEqual((Object) text, (Object) entity.text)
                        && Intrinsics.areEqual((Object) subText, (Object) entity.subText)
                        && Intrinsics.areEqual((Object) schema, (Object) entity.schema)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31 and counts null as 0, so an all-null entity
        // hashes to 0; equal entities always hash alike.
        int result = (imgUrl != null ? imgUrl.hashCode() : 0) * 31;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        result = (result + (subText != null ? subText.hashCode() : 0)) * 31;
        return result + (schema != null ? schema.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "IconTextSchemaEntity(imgUrl=" + imgUrl + ", text=" + text + ", subText=" + subText + ", schema="
                + schema + ")";
    }
}
