/*
 * Holds a fixed design size of 1080 by 1674 and a scale range from 0.9 to 1.0.
 */
package unnamed;

public final class DesignConstants {

    public static final int DESIGN_WIDTH = 1080;
    public static final int DESIGN_HEIGHT = 1674;

    public static final double MAX_SCALE = 1.0;
    public static final double MIN_SCALE = 0.9;

}
