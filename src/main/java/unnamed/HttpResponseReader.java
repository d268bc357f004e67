/*
 * Adapts an OkHttp Response and its Call to ResponseReader: header lookups go to the response, and
 * cancel goes to the call.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * 响应读取
 */
public class HttpResponseReader implements ResponseReader {
    /**
     * 网络客户端接口
     */
    public final OkHttpClient client;
    /**
     * 响应流
     */
    public final Response stream;
    /**
     * 取消接口
     */
    public final Call call;

    public HttpResponseReader(OkHttpClient client, Response stream, Call call) {
        this.client = client;
        this.stream = stream;
        this.call = call;
    }

    @Override
    public String readSegment(String key) {
        // Response.header returns the last value when a header repeats, and null when it is
        // absent.
        return stream.header(key);
    }

    @Override
    public int getLength() throws IOException {
        return stream.code();
    }

    @Override
    public void cancel() {
        // Cancels the call, including one that has already executed and is still reading.
        if (call != null) {
            call.cancel();
        }
    }
}
