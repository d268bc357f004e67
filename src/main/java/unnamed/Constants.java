/*
 * Holds -1 as the shared NO_VALUE sentinel.
 */
package unnamed;

/**
 * Desc 常量
 */
public final class Constants {
    public static final int NO_VALUE = -1;
}
