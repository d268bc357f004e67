/*
 * Stand-in for blankj utilcode 1.2x CollectionUtils (com.blankj.utilcode.util), not served by Maven
 * Central in a support-library version: only the members this app calls. Null counts as empty.
 */
package com.blankj.utilcode.util;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
