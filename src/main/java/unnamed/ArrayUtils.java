/*
 * Wraps Arrays.asList, which returns a fixed-size list view backed by the given array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static <T> List<T> asList(T[] list) {
        return Arrays.asList(list);
    }
}
