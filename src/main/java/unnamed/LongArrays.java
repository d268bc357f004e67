package unnamed;

/**
 * Searches in double and float arrays for DoubleArrayList and FloatArrayList. Kotlin 1.7 hides
 * ArraysKt's contains, indexOf and lastIndexOf on these arrays from Java; these compare with ==
 * as those did, so NaN is never found and 0.0 matches -0.0.
 */
public class LongArrays {

    public static boolean contains(double[] array, double element) {
        return indexOf(array, element) >= 0;
    }

    public static int indexOf(double[] array, double element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(double[] array, double element) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static boolean contains(float[] array, float element) {
        return indexOf(array, element) >= 0;
    }

    public static int indexOf(float[] array, float element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }

    public static int lastIndexOf(float[] array, float element) {
        for (int i = array.length - 1; i >= 0; i--) {
            if (array[i] == element) {
                return i;
            }
        }
        return -1;
    }
}
