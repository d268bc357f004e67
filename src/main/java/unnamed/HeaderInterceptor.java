/*
 * OkHttp interceptor that copies each header of the RetrofitConfig singleton onto every outgoing
 * request, reading the map afresh each time so later changes apply.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Adds the headers of the shared RetrofitConfig (RetrofitConfig.Builder.addHeaders) to every request.
 * HeaderInterceptor2 adds those of HttpConfig.
 */
public final class HeaderInterceptor implements Interceptor {

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        RetrofitConfig config = RetrofitConfig.getInstance();
        // With no config or no headers the request proceeds unchanged, with no rebuild.
        if (config == null || config.getHeaders().isEmpty()) {
            return chain.proceed(chain.request());
        }
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            // header() replaces an existing value of the same name instead of adding a second one.
            builder.header(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }
}
