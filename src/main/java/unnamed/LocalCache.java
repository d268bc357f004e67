package unnamed;

import android.content.Context;

import java.lang.reflect.Type;

/**
 * A small disk cache of objects as JSON, by key (e.g. the last config under "index_config").
 */
public final class LocalCache {
    public static final Companion Companion = new Companion();

    private static final String STORE = "local_cache";

    private LocalCache() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void put(Context context, String key, Object value) {
            context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit()
                    .putString(key, value != null ? JsonUtils2.toJson(value) : null)
                    .apply();
        }

        /**
         * The object stored under key, or null when there is none or it can't be read back.
         */
        public final <T> T get(Context context, String key, Type type) {
            String json = context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getString(key, null);
            if (json == null || json.length() == 0) {
                return null;
            }
            try {
                return JsonUtils2.fromJson(json, type);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
