package unnamed;

import com.google.gson.JsonParseException;
import com.privibex.rxframework.retrofit.exception.ApiException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 * Set last among the application interceptors: an answer with an HTTP error status becomes an
 * ApiException with the code and msg of the error envelope it carries, or with the status when it
 * carries none.
 */
public final class ExceptionInterceptor implements Interceptor {

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.isSuccessful()) {
            return response;
        }
        ResponseBody body = response.body();
        String json = body != null ? body.string() : null;
        ApiResponse<?> envelope = null;
        try {
            envelope = JsonUtils2.fromJson(json, ApiResponse.class);
        } catch (JsonParseException ignored) {
            // not an envelope: the status tells the error
        }
        if (envelope != null && envelope.getMsg() != null) {
            throw new ApiException(envelope.getCode(), envelope.getMsg(), json);
        }
        throw new ApiException(response.code(), "服务器异常(" + response.code() + ")", json);
    }
}
