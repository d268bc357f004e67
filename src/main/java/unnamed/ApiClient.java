/*
 * Static entry points that forward calls to the two HTTP helpers. post passes form fields and an
 * optional callback to RxRetrofit, and request passes query params to RetrofitClient's get.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * post sends form fields (RxRetrofit.post); request is RetrofitClient.get.
 */
public final class ApiClient {
    /**
     * Only static use; no instances.
     */
    private ApiClient() {
    }

    public static <T> void post(@NotNull String url, @NotNull Map<String, String> fields, @Nullable JsonCallback<T> callback) {
        RxRetrofit.Companion.post(url, fields, callback);
    }

    public static <T> void request(@NotNull String url, @NotNull Map<String, String> params, @NotNull JsonCallback<T> callback) {
        RetrofitClient.Companion.get(url, params, callback);
    }
}
