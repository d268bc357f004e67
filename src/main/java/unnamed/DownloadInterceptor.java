package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Wraps each response body so that the bytes read from it are reported to the download listener.
 */
public final class DownloadInterceptor implements Interceptor {
    private final ProgressCallback2 listener;

    public DownloadInterceptor(ProgressCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder().body(new DownloadResponseBody(response.body(), listener)).build();
    }
}
