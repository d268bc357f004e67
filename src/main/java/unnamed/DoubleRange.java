/*
 * Closed interval of doubles from start to endInclusive, used through Kotlin's
 * ClosedFloatingPointRange. The Comparable overloads unwrap any Number to a double and reuse the
 * primitive checks. A range whose start exceeds its end is empty, and equals and hashCode treat
 * every empty range as one value.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DoubleRange implements ClosedFloatingPointRange {

	public final double start;

	public final double endInclusive;

	public DoubleRange(double d, double d2) {
		this.start = d;
		this.endInclusive = d2;
	}

	@Override
	public boolean contains(Comparable comparable) {
		return contains(((Number) comparable).doubleValue());
	}

	@Override
	public boolean isEmpty() {
		// Written as a negated <= so that a NaN bound also makes the range empty; for example
		// 1.0..0.5 is empty and contains(0.7) is false.
		return !(this.start <= this.endInclusive);
	}

	public boolean lessOrEqual(double d, double d2) {
		return d <= d2;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if ((obj instanceof DoubleRange)) {
			if (!isEmpty() || !((DoubleRange) obj).isEmpty()) {
				double d = this.start;
				DoubleRange doubleRange = (DoubleRange) obj;
				if (!(d == doubleRange.start) || !(this.endInclusive == doubleRange.endInclusive)) {
					return false;
				}
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
		return lessOrEqual(((Number) comparable).doubleValue(), ((Number) comparable2).doubleValue());
	}

	@Override
	@NotNull
	public Double getEndInclusive() {
		return Double.valueOf(this.endInclusive);
	}

	@Override
	public int hashCode() {
		// Every empty range returns -1, matching equals, which calls any two empty ranges equal
		// whatever their bounds.
		return isEmpty() ? -1 : (Double.valueOf(this.start).hashCode() * 31) + Double.valueOf(this.endInclusive).hashCode();
	}

	@Override
	@NotNull
	public String toString() {
		return this.start + ".." + this.endInclusive;
	}

	public boolean contains(double d) {
		return d >= this.start && d <= this.endInclusive;
	}

	@Override
	@NotNull
	public Double getStart() {
		return Double.valueOf(this.start);
	}
}
