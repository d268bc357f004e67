/*
 * Returns unsigned 32-bit values carried in a plain int. Integral inputs keep their low 32 bits,
 * read as unsigned, and floating inputs go through UnsignedKt.doubleToUInt.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.UnsignedKt;

public final class NumberConversionsKt {

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @MethodAnnotation
    public static final int toUInt(byte value) {
        // Sign extension means byte -1 returns int -1, whose bits read as unsigned are 4294967295.
        UnsignedInts.of(value);
        return value;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @MethodAnnotation
    public static final int toUInt(short value) {
        UnsignedInts.of(value);
        return value;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @MethodAnnotation
    public static final int toUInt(int value) {
        UnsignedInts.of(value);
        return value;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @MethodAnnotation
    public static final int toUInt(long value) {
        // The cast keeps only the low 32 bits, so 4294967297L (2^32 + 1) becomes 1.
        int truncated = (int) value;
        UnsignedInts.of(truncated);
        return truncated;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @MethodAnnotation
    public static final int toUInt(float value) {
        // The float is widened to double before the shared conversion.
        return UnsignedKt.doubleToUInt(value);
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @MethodAnnotation
    public static final int toUInt(double value) {
        return UnsignedKt.doubleToUInt(value);
    }
}
