/*
 * Converts numbers to long duration values. The integral overloads widen the argument to long,
 * pass it to DurationChecks.checkRange and return it unchanged, while the float and double
 * overloads hand the whole conversion to FloatingDurations.toLongDuration.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

public final class DurationConversions {
    @SinceKotlin(version = "1.3")
    @ExperimentalTime
    @MethodAnnotation
    public static final long toDuration(byte b) {
        // Widening keeps the sign, so byte -5 becomes -5L before the range check.
        long toLong = (long) b;
        DurationChecks.checkRange(toLong);
        return toLong;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalTime
    @MethodAnnotation
    public static final long toDuration(short s) {
        long toLong = (long) s;
        DurationChecks.checkRange(toLong);
        return toLong;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalTime
    @MethodAnnotation
    public static final long toDuration(int i) {
        long toLong = (long) i;
        DurationChecks.checkRange(toLong);
        return toLong;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalTime
    @MethodAnnotation
    public static final long toDuration(long j) {
        DurationChecks.checkRange(j);
        return j;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalTime
    @MethodAnnotation
    public static final long toDuration(float f) {
        // Makes no check here; handling of fractional input is left to FloatingDurations.
        return FloatingDurations.toLongDuration(f);
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalTime
    @MethodAnnotation
    public static final long toDuration(double d) {
        return FloatingDurations.toLongDuration(d);
    }
}
