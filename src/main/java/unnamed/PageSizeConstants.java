/*
 * Holds one page-size constant, six, as a static value.
 */
package unnamed;

public final class PageSizeConstants {
    public static final int PAGE_SIZE = 6;
}
