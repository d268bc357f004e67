package unnamed;

import com.privibex.rxframework.retrofit.exception.ApiException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Sends a request again when it fails on the way (an IOException), up to
 * RetryConstants.MAX_RETRY_COUNT more times. An answer of the server, an error one included, is not
 * retried.
 */
public final class RetryInterceptor implements Interceptor {

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        int retries = 0;
        while (true) {
            try {
                return chain.proceed(chain.request());
            } catch (ApiException e) {
                throw e;
            } catch (IOException e) {
                if (retries >= RetryConstants.MAX_RETRY_COUNT || chain.call().isCanceled()) {
                    throw e;
                }
                retries++;
            }
        }
    }
}
