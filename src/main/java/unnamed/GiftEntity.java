/*
 * Describes one gift entry parsed from JSON by Gson: ids, a needed count, a background, a type,
 * nested button and text objects, and a URL schema. All fields are final, so changes go through
 * copy or copy$default, which build new instances. Each field has two getters that return the same
 * value, and equals, hashCode and toString cover all eight fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GiftEntity {
    @SerializedName("id")
    @Nullable
    public final String id;
    @SerializedName("cache_key")
    @Nullable
    public final String cacheKey;
    /**
     * need and type are ints, so they stay at 0, the value the no-arg constructor sets, when the
     * JSON omits them.
     */
    @SerializedName("need")
    public final int need;
    @SerializedName("bg")
    @Nullable
    public final String bg;
    @SerializedName("type")
    public final int type;
    /**
     * Nested objects whose own equals and hashCode decide the equality and the hash of this
     * entity.
     */
    @SerializedName("btn")
    @Nullable
    public final GiftButtonEntity btn;
    @SerializedName("txt")
    @Nullable
    public final GiftTxtEntity txt;
    @SerializedName("url_schema")
    @Nullable
    public final String urlSchema;

    @Nullable
    public final String getBg2() {
        return this.bg;
    }

    @Nullable
    public final GiftButtonEntity getBtn2() {
        return this.btn;
    }

    @Nullable
    public final String getCacheKey2() {
        return this.cacheKey;
    }

    @Nullable
    public final String getId2() {
        return this.id;
    }

    public final int getNeed2() {
        return this.need;
    }

    @Nullable
    public final String getUrlSchema2() {
        return this.urlSchema;
    }

    @Nullable
    public final GiftTxtEntity getTxt2() {
        return this.txt;
    }

    public final int getType2() {
        return this.type;
    }

    public GiftEntity(@Nullable String id, @Nullable String cacheKey, int need, @Nullable String bg, int type, @Nullable GiftButtonEntity btn, @Nullable GiftTxtEntity txt, @Nullable String urlSchema) {
        this.id = id;
        this.cacheKey = cacheKey;
        this.need = need;
        this.bg = bg;
        this.type = type;
        this.btn = btn;
        this.txt = txt;
        this.urlSchema = urlSchema;
    }

    public GiftEntity(String str, String str2, int i, String str3, int i2, GiftButtonEntity giftButtonEntity, GiftTxtEntity giftTxtEntity, String str4, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2, 4, 8, 16, 32, 64 and 128 of i3 mark id through urlSchema as omitted, and each
        // omitted argument becomes null or 0. Example: i3 = 132 (128 + 4) drops need and urlSchema
        // and keeps the other six arguments.
        this((i3 & 1) != 0 ? (String) null : str, (i3 & 2) != 0 ? (String) null : str2, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? (String) null : str3, (i3 & 16) != 0 ? 0 : i2, (i3 & 32) != 0 ? (GiftButtonEntity) null : giftButtonEntity, (i3 & 64) != 0 ? (GiftTxtEntity) null : giftTxtEntity, (i3 & 128) != 0 ? (String) null : str4);
    }

    public GiftEntity() {
        // Mask 255 sets all eight bits, giving an instance with every reference null and both ints
        // 0.
        this((String) null, (String) null, 0, (String) null, 0, (GiftButtonEntity) null, (GiftTxtEntity) null, (String) null, 255, (DefaultConstructorMarker) null);
    }

    @NotNull
    public static GiftEntity copy$default(GiftEntity giftEntity, String str, String str2, int i, String str3, int i2, GiftButtonEntity giftButtonEntity, GiftTxtEntity giftTxtEntity, String str4, int i3, Object obj) {
        // A set bit keeps giftEntity's own field, and a clear bit takes the argument. Example: i3
        // = 254 replaces only id and copies the other seven fields. obj is unused.
        return giftEntity.copy((i3 & 1) != 0 ? giftEntity.id : str, (i3 & 2) != 0 ? giftEntity.cacheKey : str2, (i3 & 4) != 0 ? giftEntity.need : i, (i3 & 8) != 0 ? giftEntity.bg : str3, (i3 & 16) != 0 ? giftEntity.type : i2, (i3 & 32) != 0 ? giftEntity.btn : giftButtonEntity, (i3 & 64) != 0 ? giftEntity.txt : giftTxtEntity, (i3 & 128) != 0 ? giftEntity.urlSchema : str4);
    }

    @NotNull
    public final GiftEntity copy(@Nullable String str, @Nullable String str2, int i, @Nullable String str3, int i2, @Nullable GiftButtonEntity giftButtonEntity, @Nullable GiftTxtEntity giftTxtEntity, @Nullable String str4) {
        return new GiftEntity(str, str2, i, str3, i2, giftButtonEntity, giftTxtEntity, str4);
    }

    @Nullable
    public final String getBg() {
        return this.bg;
    }

    @Nullable
    public final String getCacheKey() {
        return this.cacheKey;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final int getNeed() {
        return this.need;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Returns true for the same reference; otherwise every field must match, with ints
        // compared by == and references by Intrinsics.areEqual, which counts two nulls as equal.
        if (this != obj) {
            if (obj instanceof GiftEntity) {
                GiftEntity giftEntity = (GiftEntity) obj;
                if (Intrinsics.areEqual((Object) this.id, (Object) giftEntity.id) && Intrinsics.areEqual((Object) this.cacheKey, (Object) giftEntity.cacheKey)) {
                    if ((this.need == giftEntity.need) && Intrinsics.areEqual((Object) this.bg, (Object) giftEntity.bg)) {
                        if ((this.type == giftEntity.type) && Intrinsics.areEqual((Object) this.btn, (Object) giftEntity.btn) && Intrinsics.areEqual((Object) this.txt, (Object) giftEntity.txt) && Intrinsics.areEqual((Object) this.urlSchema, (Object) giftEntity.urlSchema)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Nullable
    public final GiftButtonEntity getBtnValue() {
        return this.btn;
    }

    @Nullable
    public final GiftTxtEntity getTxtValue() {
        return this.txt;
    }

    @Nullable
    public final String getUrlSchemaValue() {
        return this.urlSchema;
    }

    @Override
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.cacheKey;
        // Each int is added directly after the field before it, every step multiplies by 31, and
        // null counts as 0. Example: an instance with only need = 2 has 62 after this line, and
        // the three further multiplications end at 62 * 31^4 = 57258302.
        int hashCode2 = (((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.need) * 31;
        String str3 = this.bg;
        int hashCode3 = (((hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.type) * 31;
        GiftButtonEntity giftButtonEntity = this.btn;
        int hashCode4 = (hashCode3 + (giftButtonEntity != null ? giftButtonEntity.hashCode() : 0)) * 31;
        GiftTxtEntity giftTxtEntity = this.txt;
        int hashCode5 = (hashCode4 + (giftTxtEntity != null ? giftTxtEntity.hashCode() : 0)) * 31;
        String str4 = this.urlSchema;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    @NotNull
    public String toString() {
        // urlSchema prints under the label schema, and the nested objects print through their own
        // toString.
        return "GiftEntity(id=" + this.id + ", cacheKey=" + this.cacheKey + ", need=" + this.need + ", bg=" + this.bg + ", type=" + this.type + ", btn=" + this.btn + ", txt=" + this.txt + ", schema=" + this.urlSchema + ")";
    }
}
