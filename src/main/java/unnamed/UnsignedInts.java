package unnamed;

/**
 * Makes unsigned values from their bits. An unsigned Int or Long has the same bits as the signed
 * value it is made from, so nothing is changed or checked: only the reading of the bits differs.
 * Stands for the constructors of kotlin.UInt and kotlin.ULong, which Java can't name.
 */
public final class UnsignedInts {
    private UnsignedInts() {
    }

    public static int of(int bits) {
        return bits;
    }

    public static long of(long bits) {
        return bits;
    }
}
