/*
 * Adds the headers held by the shared HttpConfig instance to each request before passing it down
 * the OkHttp chain. The header map is read on every call.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Adds the configured headers to every request.
 */
public final class HeaderInterceptor2 implements Interceptor {

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder().method(request.method(), request.body());
        for (Map.Entry<String, String> entry : HttpConfig.Companion.getInstance().getHeaders().entrySet()) {
            // addHeader appends rather than replaces, so a name already present ends up with two
            // values.
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        return chain.proceed(requestBuilder.build());
    }
}
