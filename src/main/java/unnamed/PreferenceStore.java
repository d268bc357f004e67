/*
 * Caches one store per name in a static map, each opened on Utils.getApp(); the short getters
 * default to null and 0.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * A named SharedPreferences store of the application; one instance per name.
 */
public final class PreferenceStore extends SharePreferenceUtil {
    private static final Map<String, PreferenceStore> stores = new HashMap<>();

    private PreferenceStore(String name) {
        super(Utils.getApp(), name);
    }

    /**
     * Synchronized so that concurrent first calls for one name cannot create two stores.
     */
    public static synchronized PreferenceStore getInstance(String name) {
        PreferenceStore store = stores.get(name);
        if (store == null) {
            store = new PreferenceStore(name);
            stores.put(name, store);
        }
        return store;
    }

    public final String getString(String key) {
        return getString(key, null);
    }

    /**
     * A missing key reads as 0, the same as a stored 0.
     */
    public final long getLong(String key) {
        return getLong(key, 0L);
    }
}
