package unnamed;

/**
 * Stands for UShort's constructor-impl, which Java can't name. A UShort holds the 16 bits of its
 * short as they are, so every short is in bound and comes back unchanged.
 */
public final class ShortBound {

    public static short checkBound(short s) {
        return s;
    }
}
