/*
 * Closed float range from start to endInclusive that implements Kotlin's ClosedFloatingPointRange.
 * The generic contains and lessThanOrEquals overrides unbox their Number arguments into float
 * overloads.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClosedFloatRange implements ClosedFloatingPointRange {

    public final float start;

    @Override
    public boolean equals(@Nullable Object obj) {
        // Any two empty ranges are equal whatever their bounds, so 3..1 equals 5..2; non-empty
        // ranges must match on both bounds.
        return obj instanceof ClosedFloatRange && (isEmpty() && ((ClosedFloatRange) obj).isEmpty() || (start == ((ClosedFloatRange) obj).start && endInclusive == ((ClosedFloatRange) obj).endInclusive));
    }


    @Override
    public int hashCode() {
        // All empty ranges share the hash -1, which keeps hashCode consistent with equals treating
        // them as equal.
        return isEmpty() ? -1 : Float.valueOf(start).hashCode() * 31 + Float.valueOf(endInclusive).hashCode();
    }

    @Override
    @NotNull
    public Float getStart() {
        return start;
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated <= so that a NaN bound also makes the range empty.
        return !(start <= endInclusive);
    }

    @NotNull
    @Override
    public String toString() {
        return start +".."+endInclusive;
    }

    public final float endInclusive;

    @NotNull
    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    public boolean contains(float value) {
        return value >= start && value <= endInclusive;
    }

    @Override
    public boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return lessThanOrEquals(((Number) comparable).floatValue(), ((Number) comparable2).floatValue());
    }

    @Override
    public boolean contains(Comparable comparable) {
        return contains(((Number) comparable).floatValue());
    }

    public boolean lessThanOrEquals(float start, float endInclusive) {
        return start <= endInclusive;
    }

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
