/*
 * Holds one shared integer default, DEFAULT_COUNT, set to 5.
 */
package unnamed;

public final class DefaultConstants {
    public static final int DEFAULT_COUNT = 5;

}
