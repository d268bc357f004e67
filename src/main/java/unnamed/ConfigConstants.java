/*
 * Holds one shared int setting, DEFAULT_LIMIT, fixed at 7.
 */
package unnamed;

public final class ConfigConstants {
    public static final int DEFAULT_LIMIT = 7;
}
