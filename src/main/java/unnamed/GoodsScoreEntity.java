/*
 * Gson-mapped goods score record with a text label, a float score and an integer level, written in
 * the shape of a Kotlin data class. Besides plain getters and duplicate Value accessors, it has a
 * bitmask default constructor, copy helpers, and value-based equals, hashCode and toString over
 * the three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoodsScoreEntity {
    @SerializedName("text")
    @Nullable
    public final String text;

    @SerializedName("val")
    public final float score;

    @SerializedName("level")
    public final int level;

    public GoodsScoreEntity(@Nullable String text, float score, int level) {
        this.text = text;
        this.score = score;
        this.level = level;
    }

    public final int getLevel() {
        return level;
    }

    public final float getScore() {
        return score;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    public GoodsScoreEntity(String text, float score, int level, int mask, DefaultConstructorMarker marker) {
        // Each set bit in mask replaces the matching argument with its default: bit 1 sets text to
        // null, bit 2 sets score to 0 and bit 4 sets level to 0. Mask 5, for example, keeps only
        // the given score.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? 0.0F : score, (mask & 4) != 0 ? 0 : level);
    }

    public GoodsScoreEntity() {
        // Mask 7 sets all three bits, so every field takes its default.
        this(null, 0.0F, 0, 7, null);
    }

    @NotNull
    public static GoodsScoreEntity copy$default(GoodsScoreEntity goodsScoreEntity, String text, float score, int level, int mask, Object marker) {
        // Here a set bit keeps the entity's own value instead. Mask 2 takes the given text and
        // level but keeps the entity's score.
        return goodsScoreEntity.copy((mask & 1) != 0 ? goodsScoreEntity.text : text, (mask & 2) != 0 ? goodsScoreEntity.score : score, (mask & 4) != 0 ? goodsScoreEntity.level : level);
    }

    @NotNull
    public final GoodsScoreEntity copy(@Nullable String text, float score, int level) {
        return new GoodsScoreEntity(text, score, level);
    }

    @Nullable
    public final String getTextValue() {
        return text;
    }

    public final float getScoreValue() {
        return score;
    }

    public final int getLevelValue() {
        return level;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this != o) {
            if (o instanceof GoodsScoreEntity) {
                GoodsScoreEntity that = (GoodsScoreEntity) o;
                // Float.compare treats NaN scores as equal and 0.0 as different from -0.0, which
                // matches floatToIntBits in hashCode.
                if (Intrinsics.areEqual((Object) this.text, (Object) that.text) && Float.compare(this.score, that.score) == 0) {
                    return this.level == that.level;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Chains text (0 when null), the score's bits and level with the multiplier 31 between
        // fields.
        return ((((text != null ? text.hashCode() : 0) * 31) + Float.floatToIntBits(this.score)) * 31) + this.level;
    }

    @Override
    @NotNull
    public String toString() {
        return "GoodsScoreEntity(text=" + this.text + ", score=" + this.score + ", level=" + this.level + ")";
    }
}
