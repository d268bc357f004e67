/*
 * Lets Java callers write Requests.Companion.get, which passes the url, parameters and callback
 * unchanged to RetrofitClient's companion get.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Requests.Companion.get is RetrofitClient.get.
 */
public final class Requests {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public <T> void get(@NotNull String url, @NotNull Map<String, String> params, @NotNull JsonCallback<T> callback) {
            RetrofitClient.Companion.get(url, params, callback);
        }
    }
}
