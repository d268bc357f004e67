package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Base of SetsKt: the one-element set that optimizeReadOnlySet makes.
 */
public class SetsKtBase {

    /**
     * Returns an immutable set that holds only element.
     */
    public static <T> Set<T> singleton(T element) {
        return Collections.singleton(element);
    }
}
