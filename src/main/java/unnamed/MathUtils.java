package unnamed;

/**
 * The smaller or larger of two numbers.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static int min(int a, int b) {
        return a < b ? a : b;
    }

    public static float min(float a, float b) {
        return Math.min(a, b);
    }

    public static int max(int a, int b) {
        return a > b ? a : b;
    }
}
