/*
 * Holds a single shared integer constant, DEFAULT_COUNT, set to two.
 */
package unnamed;

/**
 * 常量
 */
public final class Constants2 {
    public static final int DEFAULT_COUNT = 2;
}
