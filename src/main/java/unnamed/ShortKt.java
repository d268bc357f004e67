/*
 * Converts a byte, int, long or short to a short and passes the result to ShortBound.checkBound
 * before returning it. The int and long versions keep only the low 16 bits, so 65537 becomes 1 and
 * 40000 becomes -25536 before the check.
 */
package unnamed;

import kotlin.ExperimentalUnsignedTypes;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class ShortKt {
    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @InlineOnly
    public static final short toShort(byte b) {
        short s = (short) b;
        ShortBound.checkBound(s);
        return s;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @InlineOnly
    public static final short toShort(int i) {
        short s = (short) i;
        ShortBound.checkBound(s);
        return s;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @InlineOnly
    public static final short toShort(long j) {
        short s = (short) ((int) j);
        ShortBound.checkBound(s);
        return s;
    }

    @SinceKotlin(version = "1.3")
    @ExperimentalUnsignedTypes
    @InlineOnly
    public static final short toShort(short s) {
        ShortBound.checkBound(s);
        return s;
    }
}
