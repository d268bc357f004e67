/*
 * Helpers that find the real last element of a stepped range over unsigned int and long values.
 * coerceEndInt and coerceEndLong take start, end and step. For a positive step they move the end
 * down, and for a negative step up, by the gap that lastElementInt or lastElementLong returns. The
 * end then lands exactly on a value reachable from start.
 */
package unnamed;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.UnsignedKt;

public final class RangeUtilKt {
    // (first mod step - last mod step) mod step, computed on unsigned values
    public static final int lastElementInt(int first, int last, int step) {
        int firstMod = Integer.remainderUnsigned(first, step);
        int lastMod = Integer.remainderUnsigned(last, step);
        int result;
        // When firstMod is below lastMod, the plain difference goes negative, so step is added to
        // wrap it into range. For example, first 9, last 1 and step 3 give mods 0 and 1,
        // difference -1, and result 2.
        if (UnsignedKt.uintCompare(firstMod, lastMod) >= 0) {
            result = firstMod - lastMod;
        } else {
            int difference = firstMod - lastMod;
            UnsignedInts.of(difference);
            result = difference + step;
        }
        UnsignedInts.of(result);
        return result;
    }

    // Last element reachable from start by step without passing endInclusive (unsigned)
    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static final int coerceEndInt(int start, int endInclusive, int step) {
        // Example for a positive step: start 0, end 10, step 3. lastElementInt(10, 0, 3) is 1, so
        // the end becomes 9, the last of 0, 3, 6, 9.
        if (step > 0) {
            if (UnsignedKt.uintCompare(start, endInclusive) < 0) {
                UnsignedInts.of(step);
                endInclusive -= lastElementInt(endInclusive, start, step);
                UnsignedInts.of(endInclusive);
            }
        } else {
            // A zero step reaches here because it is not positive, and it throws.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // Example for a negative step: start 10, end 0, step -3. lastElementInt(10, 0, 3) is
            // 1, so the end becomes 1, the last of 10, 7, 4, 1.
            if (UnsignedKt.uintCompare(start, endInclusive) > 0) {
                int negatedStep = -step;
                UnsignedInts.of(negatedStep);
                endInclusive += lastElementInt(start, endInclusive, negatedStep);
                UnsignedInts.of(endInclusive);
            }
        }
        return endInclusive;
    }

    // (first mod step - last mod step) mod step, computed on unsigned values
    public static final long lastElementLong(long first, long last, long step) {
        long firstMod = Long.remainderUnsigned(first, step);
        long lastMod = Long.remainderUnsigned(last, step);
        long result;
        if (UnsignedKt.ulongCompare(firstMod, lastMod) >= 0) {
            result = firstMod - lastMod;
        } else {
            long difference = firstMod - lastMod;
            UnsignedInts.of(difference);
            result = difference + step;
        }
        UnsignedInts.of(result);
        return result;
    }

    // Last element reachable from start by step without passing endInclusive (unsigned)
    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static final long coerceEndLong(long start, long endInclusive, long step) {
        // This mirrors coerceEndInt with unsigned long arithmetic. If start is not below the end
        // (not above for a negative step), the end is returned unchanged.
        if (step > 0L) {
            if (UnsignedKt.ulongCompare(start, endInclusive) < 0) {
                UnsignedInts.of(step);
                endInclusive -= lastElementLong(endInclusive, start, step);
                UnsignedInts.of(endInclusive);
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (UnsignedKt.ulongCompare(start, endInclusive) > 0) {
                long negatedStep = -step;
                UnsignedInts.of(negatedStep);
                endInclusive += lastElementLong(start, endInclusive, negatedStep);
                UnsignedInts.of(endInclusive);
            }
        }
        return endInclusive;
    }
}
