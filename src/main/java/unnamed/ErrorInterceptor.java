package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Network interceptor: an answer with an HTTP error status is marked no-store, so the HTTP cache
 * RxRetrofit gives its client never keeps it.
 */
public final class ErrorInterceptor implements Interceptor {

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) {
            return response;
        }
        return response.newBuilder().header("Cache-Control", "no-store").removeHeader("Expires").build();
    }
}
