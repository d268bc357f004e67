package unnamed;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;

public final class RangeUtilKt {
    // (first mod step - last mod step) mod step, computed on unsigned values
    public static final int lastElementInt(int first, int last, int step) {
        int firstMod = hS.c(first, step);
        int lastMod = hS.c(last, step);
        int result;
        // If firstMod is below lastMod, the difference is negative, so step is added. For example,
        // mods 1 and 3 with step 5 give -2 + 5 = 3.
        if (hS.a(firstMod, lastMod) >= 0) {
            result = firstMod - lastMod;
        } else {
            int difference = firstMod - lastMod;
            TR.b(difference);
            result = difference + step;
        }
        TR.b(result);
        return result;
    }

    // Last element reachable from start by step without passing endInclusive (unsigned)
    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static final int coerceEndInt(int start, int endInclusive, int step) {
        // A zero step fails step > 0 and is rejected in the else branch.
        if (step > 0) {
            if (hS.a(start, endInclusive) < 0) {
                TR.b(step);
                // For example, start 0, end 10 and step 3 give (10 mod 3 - 0) = 1, so end becomes
                // 9, the last value reached.
                endInclusive -= lastElementInt(endInclusive, start, step);
                TR.b(endInclusive);
            }
        } else {
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            // For a countdown, start 10, end 0 and step -3 give 1, so end becomes 1 (10, 7, 4, 1).
            if (hS.a(start, endInclusive) > 0) {
                int negatedStep = -step;
                TR.b(negatedStep);
                endInclusive += lastElementInt(start, endInclusive, negatedStep);
                TR.b(endInclusive);
            }
        }
        return endInclusive;
    }

    // (first mod step - last mod step) mod step, computed on unsigned values
    public static final long lastElementLong(long first, long last, long step) {
        long firstMod = hS.c(first, step);
        long lastMod = hS.c(last, step);
        long result;
        if (hS.a(firstMod, lastMod) >= 0) {
            result = firstMod - lastMod;
        } else {
            long difference = firstMod - lastMod;
            XR.b(difference);
            result = difference + step;
        }
        XR.b(result);
        return result;
    }

    // Last element reachable from start by step without passing endInclusive (unsigned)
    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static final long coerceEndLong(long start, long endInclusive, long step) {
        // Same rules as coerceEndInt, applied to long values.
        if (step > 0L) {
            if (hS.a(start, endInclusive) < 0) {
                XR.b(step);
                endInclusive -= lastElementLong(endInclusive, start, step);
                XR.b(endInclusive);
            }
        } else {
            if (step >= 0L) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (hS.a(start, endInclusive) > 0) {
                long negatedStep = -step;
                XR.b(negatedStep);
                endInclusive += lastElementLong(start, endInclusive, negatedStep);
                XR.b(endInclusive);
            }
        }
        return endInclusive;
    }
}
