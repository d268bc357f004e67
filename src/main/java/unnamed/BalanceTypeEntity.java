/*
 * Holds a balance type as a nullable id and name, which Gson fills from the JSON keys "id" and
 * "name", and gives it the value methods of a Kotlin data class. The copy methods, component
 * accessors, equals and hashCode all read the same two final fields, so two instances with equal
 * id and name behave the same wherever they are compared or hashed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BalanceTypeEntity {
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @SerializedName("id")
    @Nullable
    public final String id;
    @SerializedName("name")
    @Nullable
    public final String name;

    @NotNull
    public final BalanceTypeEntity copy(@Nullable String id, @Nullable String name) {
        return new BalanceTypeEntity(id, name);
    }

    // Each bit set in mask keeps this entity's value for the matching argument.
    @NotNull
    public static BalanceTypeEntity copy(BalanceTypeEntity entity, String id, String name, int mask, Object handler) {
        if ((mask & 1) != 0) {
            id = entity.id;
        }

        if ((mask & 2) != 0) {
            name = entity.name;
        }

        // The chosen values go through the instance copy, so the result is a new object even when
        // mask is 3 and both values come from entity.
        return entity.copy(id, name);
    }

    @Nullable
    public final String component1() {
        return this.id;
    }

    @Nullable
    public final String component2() {
        return this.name;
    }

    @Override
    @NotNull
    public String toString() {
        return "BalanceTypeEntity(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // A null field counts as 0, so an instance with both fields null hashes to 0; with id null
        // and name "a" the result is 0 * 31 + "a".hashCode() = 97.
        int result = value != null ? value.hashCode() : 0;
        value = this.name;
        return (result * 31 + (value != null ? value.hashCode() : 0));
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof BalanceTypeEntity) {
                BalanceTypeEntity entity = (BalanceTypeEntity)other;
                // Intrinsics.areEqual treats two nulls as equal, so two entities built by the
                // no-argument constructor are equal.
                if (Intrinsics.areEqual((Object) this.id, (Object) entity.id) && Intrinsics.areEqual((Object) this.name, (Object) entity.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public BalanceTypeEntity(@Nullable String id, @Nullable String name) {
        this.id = id;
        this.name = name;
    }

    // Each bit set in mask replaces the matching argument with null.
    public BalanceTypeEntity(String id, String name, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name);
    }

    public BalanceTypeEntity() {
        // Mask 3 sets both bits, so both fields end up null.
        this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
    }
}
