/*
 * Groups three fixed string keys as public constants, beside one shared instance, INSTANCE, which
 * holds no state of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CacheKeys {
     @NotNull
     public static final String COMM_CONF = "comm_conf";
     @NotNull
     public final static String INDEX_CONFIG = "index_config";
     @NotNull
     public final static String SEARCH_KEYWORD_HISTORY = "searchKeywordHistory";
     public final static CacheKeys INSTANCE = new CacheKeys();
}
