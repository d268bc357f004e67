/*
 * Names the UTF-16 surrogate bounds, the full char range and two radix values as compile-time
 * constants, with a singleton INSTANCE.
 */
package unnamed;

public final class CharConstants {

    /**
     * High surrogates span D800–DBFF and low ones DC00–DFFF, so MIN_SURROGATE to MAX_SURROGATE
     * covers both halves back to back.
     */
    public static final char MIN_HIGH_SURROGATE = '\ud800';
    public static final char MAX_HIGH_SURROGATE = '\udbff';
    public static final char MIN_LOW_SURROGATE = '\udc00';
    public static final char MAX_LOW_SURROGATE = '\udfff';
    public static final char MIN_SURROGATE = '\ud800';
    public static final char MAX_SURROGATE = '\udfff';
    public static final int RADIX_BINARY = 2;
    public static final int RADIX_HEX = 16;
    public static final CharConstants INSTANCE;
    public static final char MIN_CHAR = '\0';
    public static final char MAX_CHAR = '\uffff';

    static {
        INSTANCE = new CharConstants();
    }
}
