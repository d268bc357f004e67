/*
 * Holds a search keyword's text value along with a color string and a URL schema, filled from JSON
 * by Gson under the keys val, color and url_schema. Two instances are equal when their values
 * match, whatever their color and schema, and hashCode follows the same rule. Constructors and
 * copy take value, color and urlSchema in that order.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchKeywordEntity {
    @SerializedName("color")
    @Nullable
    public final String color;
    @SerializedName("val")
    @Nullable
    public final String value;
    @SerializedName("url_schema")
    @Nullable
    public final String urlSchema;

    @Nullable
    public final String getColorText() {
        return this.color;
    }

    @Nullable
    public final String getValueText() {
        return this.value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A null argument fails instanceof, so the method returns false. TextUtils.equals treats
        // two nulls as equal, so two keywords with no value compare equal.
        if (!(obj instanceof SearchKeywordEntity)) {
            return false;
        }
        return TextUtils.equals(((SearchKeywordEntity) obj).value, this.value);
    }

    @Nullable
    public final String getUrlSchemaText() {
        return this.urlSchema;
    }

    @Override
    public int hashCode() {
        // Must agree with equals, which compares only the value
        return this.value != null ? this.value.hashCode() : 0;
    }

    public SearchKeywordEntity(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        this.value = str;
        this.color = str2;
        this.urlSchema = str3;
    }

    /**
     * Bit 1 clears value, bit 2 clears color and bit 4 clears urlSchema. The no-argument
     * constructor passes 7, so all three start null.
     */
    public SearchKeywordEntity(String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3);
    }

    public SearchKeywordEntity() {
        this(null, null, null, 7, null);
    }

    @NotNull
    public static SearchKeywordEntity copy$default(SearchKeywordEntity searchKeywordEntity, String str, String str2, String str3, int i, Object obj) {
        if ((i & 1) != 0) {
            str = searchKeywordEntity.value;
        }
        if ((i & 2) != 0) {
            str2 = searchKeywordEntity.color;
        }
        if ((i & 4) != 0) {
            str3 = searchKeywordEntity.urlSchema;
        }
        return searchKeywordEntity.copy(str, str2, str3);
    }

    @NotNull
    public final SearchKeywordEntity copy(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        return new SearchKeywordEntity(str, str2, str3);
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    @Nullable
    public final String getColor() {
        return this.color;
    }

    @Nullable
    public final String getUrlSchema() {
        return this.urlSchema;
    }

    @Override
    @NotNull
    public String toString() {
        // The value appears under the label name in this text.
        return "SearchKeywordEntity(name=" + this.value + ", color=" + this.color + ", schema=" + this.urlSchema + ")";
    }
}
