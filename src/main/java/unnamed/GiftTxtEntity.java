/*
 * Immutable record that Gson maps from the JSON keys title, amount and desc, each kept as a
 * nullable string. Changes go through copy() or copyDefaults(), which build a new instance, and
 * equality and hashing follow the three values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GiftTxtEntity {

    @SerializedName("title")
    @Nullable
    public final String title;

    @SerializedName("amount")
    @Nullable
    public final String amount;

    /**
     * The JSON key is desc, and toString() prints the value under that key name too.
     */
    @SerializedName("desc")
    @Nullable
    public final String description;

    @Nullable
    public final String getTitleNullable() {
        return this.title;
    }

    @NotNull
    public static GiftTxtEntity copyDefaults(GiftTxtEntity entity, String title, String amount, String description, int mask, Object marker) {
        // Set bits keep the entity's value instead of the argument: 1 for title, 2 for amount, 4
        // for description. Mask 5 keeps the title and description and takes only the new amount.
        if ((mask & 1) != 0) {
            title = entity.title;
        }

        if ((mask & 2) != 0) {
            amount = entity.amount;
        }

        if ((mask & 4) != 0) {
            description = entity.description;
        }

        return entity.copy(title, amount, description);
    }

    @NotNull
    public final GiftTxtEntity copy(@Nullable String title, @Nullable String amount, @Nullable String description) {
        return new GiftTxtEntity(title, amount, description);
    }



    @Nullable
    public final String getAmountNullable() { return this.amount; }

    @Nullable
    public final String getDescriptionNullable() {
        return this.description;
    }

    @Nullable
    public final String component1() {
        return this.title;
    }

    @Nullable
    public final String component2() {
        return this.amount;
    }

    @Nullable
    public final String component3() {
        return this.description;
    }

    @Override
    @NotNull
    public String toString() {
        return "GiftTxtEntity(title=" + this.title + ", amount=" + this.amount + ", desc=" + this.description + ")";
    }

    @Override
    public int hashCode() {
        String title = this.title;
        // With title "a" and the other fields null, the hash is 97 * 961 = 93217, because each
        // later null adds 0 before the next multiplication by 31.
        int result = (title != null ? title.hashCode() : 0) * 31;
        String amount = this.amount;
        result = (result + (amount != null ? amount.hashCode() : 0)) * 31;
        String description = this.description;
        return result + (description != null ? description.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof GiftTxtEntity) {
                GiftTxtEntity entity = (GiftTxtEntity)other;
                // Intrinsics.areEqual treats two nulls as equal, so two entities with all fields
                // null compare equal.
                if (Intrinsics.areEqual(this.title, entity.title) && Intrinsics.areEqual(this.amount, entity.amount) && Intrinsics.areEqual(this.description, entity.description)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public GiftTxtEntity(@Nullable String title, @Nullable String amount, @Nullable String description) {
        this.title = title;
        this.amount = amount;
        this.description = description;
    }

    public GiftTxtEntity(String title, String amount, String description, int mask, DefaultConstructorMarker marker) {
        // Each set bit (1 for title, 2 for amount, 4 for description) replaces that argument with
        // null.
        this((mask & 1) != 0 ? null : title,
                (mask & 2) != 0 ? null : amount,
                (mask & 4) != 0 ? null : description);
    }

    public GiftTxtEntity() {
        // Mask 7 sets all three bits, so every field starts null.
        this((String)null, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }
}
