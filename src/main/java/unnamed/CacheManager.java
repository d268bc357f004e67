package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Keeps objects under a key as JSON in the app's private preferences, so they outlive the process
 * (e.g. the search history under "searchKeywordHistory").
 */
public final class CacheManager {
    public static final CacheManager instance = new CacheManager();

    private static final String PREFS_NAME = "app_cache";

    private final Gson gson = new Gson();

    private CacheManager() {
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The object kept under key, read as type; null when none is kept or it can't be read. */
    public Object get(Context context, String key, Type type) {
        String json = prefs(context).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** Keeps value under key; null removes the key. Writes at once, so call it off the main thread. */
    public void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.commit();
    }

    public void remove(Context context, String key) {
        put(context, key, null);
    }
}
