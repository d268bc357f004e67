package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callback of a request made through RxRetrofit (RetrofitClient, ApiClient, Requests); it is called on
 * the main thread.
 * <p>
 * The envelope's data is parsed with Gson into T: the class or type given to the constructor, else
 * getClazz(), else the type argument the subclass gives JsonCallback. T Void gives null; T String gives
 * the data as text.
 * <p>
 * Success: onResult(msg, data, raw), which by default calls onSuccess(msg, data, raw); msg is the
 * server's message, raw the whole answer. Failure: onError(e, raw), where e is an ApiException with
 * the server's code and message and raw the error answer (null when none came); when onError returns
 * false the message is shown as a toast. cancel() comes last, after either.
 */
public class JsonCallback<T> {
    private static final Gson GSON = new Gson();

    @Nullable
    private final Type type;

    public JsonCallback() {
        this((Type) null);
    }

    public JsonCallback(@Nullable Class<T> clazz) {
        this((Type) clazz);
    }

    public JsonCallback(@Nullable Type type) {
        this.type = type;
    }

    /**
     * The Kotlin default-argument form: bit 1 of mask leaves clazz at its default, null.
     */
    public JsonCallback(@Nullable Class<T> clazz, int mask, @Nullable DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : clazz);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Class<T> getClazz() {
        return type instanceof Class ? (Class<T>) type : null;
    }

    public void onResult(@Nullable String msg, @Nullable T data, @Nullable String raw) throws IOException {
        onSuccess(msg, data, raw);
    }

    public void onSuccess(@Nullable String msg, @Nullable T data, @Nullable String raw) throws IOException {
    }

    /**
     * @return true when the error is handled here, false to have its message shown
     */
    public boolean onError(@NotNull Throwable e, @Nullable String raw) {
        return false;
    }

    public void cancel() {
    }

    @Nullable
    @SuppressWarnings("unchecked")
    final T parse(@Nullable JsonElement data) {
        Type target = resultType();
        if (data == null || data.isJsonNull() || target == null || target == Void.class) {
            return null;
        }
        if (target == String.class) {
            return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        return GSON.fromJson(data, target);
    }

    @Nullable
    private Type resultType() {
        Class<T> clazz = getClazz();
        if (clazz != null) {
            return clazz;
        }
        if (type != null) {
            return type;
        }
        // The type argument of JsonCallback, followed down from the subclass that names it.
        Map<TypeVariable<?>, Type> arguments = new HashMap<>();
        for (Class<?> cls = getClass(); cls != JsonCallback.class; cls = cls.getSuperclass()) {
            Type superType = cls.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] actual = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] variables = cls.getSuperclass().getTypeParameters();
                for (int i = 0; i < variables.length; i++) {
                    Type argument = actual[i];
                    arguments.put(variables[i], arguments.containsKey(argument) ? arguments.get(argument) : argument);
                }
            }
        }
        Type argument = arguments.get(JsonCallback.class.getTypeParameters()[0]);
        return argument instanceof TypeVariable ? null : argument;
    }
}
