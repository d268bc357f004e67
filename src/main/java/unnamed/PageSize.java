/*
 * Default number of items per page: 20.
 */
package unnamed;

public final class PageSize {
    public static final int DEFAULT_PAGE_SIZE = 20;
}
