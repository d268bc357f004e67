package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * What a paged list asks for: the endpoint url, its parameters (in the order put; a key put again
 * takes the new value) and the class the answer is parsed into. The page is added by whoever sends it.
 * setUrl, addParam and responseType / setResultClass / parseClass are other names of url, param and
 * responseClass.
 */
public class RequestApi<T> {
    @Nullable
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    @Nullable
    private Class<T> clazz;

    @NotNull
    public RequestApi<T> url(@Nullable String url) {
        this.url = url;
        return this;
    }

    @NotNull
    public RequestApi<T> setUrl(@Nullable String url) {
        return url(url);
    }

    @NotNull
    public RequestApi<T> param(@NotNull String key, @Nullable String value) {
        params.put(key, value);
        return this;
    }

    @NotNull
    public RequestApi<T> addParam(@NotNull String key, @Nullable String value) {
        return param(key, value);
    }

    @NotNull
    @SuppressWarnings("unchecked")
    public <R> RequestApi<R> responseClass(@Nullable Class<R> clazz) {
        RequestApi<R> api = (RequestApi<R>) this;
        api.clazz = clazz;
        return api;
    }

    @NotNull
    public <R> RequestApi<R> responseType(@Nullable Class<R> clazz) {
        return responseClass(clazz);
    }

    @NotNull
    public <R> RequestApi<R> setResultClass(@Nullable Class<R> clazz) {
        return responseClass(clazz);
    }

    @NotNull
    public <R> RequestApi<R> parseClass(@Nullable Class<R> clazz) {
        return responseClass(clazz);
    }

    @Nullable
    public String getUrl() {
        return url;
    }

    @NotNull
    public Map<String, String> getParams() {
        return params;
    }

    @Nullable
    public Class<T> getClazz() {
        return clazz;
    }
}
