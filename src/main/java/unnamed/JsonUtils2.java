/*
 * Wraps one shared Gson instance for reading and writing JSON; the Class overload of fromJson
 * routes through the Type overload, so both share its check for missing text.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

/**
 * Gson helpers. fromJson gives null for null or empty text.
 */
public final class JsonUtils2 {
    private static final Gson GSON = new Gson();

    private JsonUtils2() {
    }

    @Nullable
    public static <T> T fromJson(@Nullable String json, Type type) {
        // Text of only spaces passes this check and goes on to Gson.
        if (json == null || json.isEmpty()) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    @Nullable
    public static <T> T fromJson(@Nullable String json, Class<T> clazz) {
        return fromJson(json, (Type) clazz);
    }

    public static String toJson(@Nullable Object o) {
        return GSON.toJson(o);
    }
}
