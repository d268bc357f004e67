/*
 * Presents an OkHttp call's result as a ResponseSource: the stream, content length and headers
 * come from the stored response parts, while cancel and close stop the underlying call.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseWrapper implements ResponseSource {
    public final OkHttpClient connection;
    public final InputStream inputStream;
    public final Response headers;
    public final Call call;
    public final ResponseBody body;

    public ResponseWrapper(OkHttpClient connection, InputStream inputStream, Response headers,
                           Call call, ResponseBody body) {
        this.connection = connection;
        this.inputStream = inputStream;
        this.headers = headers;
        this.call = call;
        this.body = body;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return inputStream;
    }

    @Override
    public int getContentLength() throws IOException {
        // Returns -1 when there is no body; contentLength can itself be -1 for an unknown size,
        // and the int cast does not preserve lengths above Integer.MAX_VALUE.
        return body != null ? (int) body.contentLength() : -1;
    }

    @Override
    public void cancel() {
        if (call != null) {
            if (!call.isCanceled())
                call.cancel();
        }
    }

    @Override
    public void close() {
        // Closes the body before cancelling the call, and swallows any failure so close does not
        // throw.
        try {
            if (body != null)
                body.close();
            if (call != null) {
                if (!call.isCanceled())
                    call.cancel();
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public String getHeader(String key) {
        return headers.header(key);
    }
}
