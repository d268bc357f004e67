/*
 * Companion.handleException is the one entry point. It tests the failure's type in a fixed order,
 * and the first branch that matches picks both the code and the message, so the order of the
 * checks decides the result.
 */
package unnamed;

import com.google.gson.JsonParseException;
import com.privibex.rxframework.retrofit.exception.ApiException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

/**
 * Maps any failure of a request to an ApiException with a message for the user. The server's own
 * errors (ApiException) pass unchanged; the others get one of the negative codes below.
 */
public final class ExceptionHandler {
    public static final int NETWORK_ERROR = -1;
    public static final int TIMEOUT_ERROR = -2;
    public static final int PARSE_ERROR = -3;
    public static final int UNKNOWN_ERROR = -10000;
    public static final String PARSE_ERROR_MSG = "数据解析错误";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        @NotNull
        public ApiException handleException(@NotNull Throwable e) {
            // The server's own error is returned as is, keeping its code, message and body.
            if (e instanceof ApiException) {
                return (ApiException) e;
            }
            if (e instanceof HttpException) {
                // An HTTP status error keeps its status as the code, not a negative one: a 503
                // gives code 503 with the status inside the message.
                int code = ((HttpException) e).code();
                return new ApiException(code, "服务器异常(" + code + ")", null);
            }
            // This check must stay above the IOException branch, because a socket timeout is
            // itself an IOException and would otherwise get the general network message.
            if (e instanceof SocketTimeoutException) {
                return new ApiException(TIMEOUT_ERROR, "网络连接超时", null);
            }
            // A refused connection and an unresolved host share NETWORK_ERROR with other I/O
            // errors but get their own message.
            if (e instanceof ConnectException || e instanceof UnknownHostException) {
                return new ApiException(NETWORK_ERROR, "网络连接失败", null);
            }
            if (e instanceof IOException) {
                return new ApiException(NETWORK_ERROR, "网络异常", null);
            }
            // Gson's JsonParseException is unchecked and not an IOException, so none of the
            // branches above catch it.
            if (e instanceof JsonParseException) {
                return new ApiException(PARSE_ERROR, PARSE_ERROR_MSG, null);
            }
            return new ApiException(UNKNOWN_ERROR, "未知错误", null);
        }
    }
}
