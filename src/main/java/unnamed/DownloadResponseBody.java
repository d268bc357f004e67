/*
 * Wraps an OkHttp response body so that reading it drives progress reports. The media type and
 * length come straight from the wrapped body, while source() hands out a buffered ProgressSource
 * over the wrapped body's source.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/**
 * A response body whose source counts the bytes read (ProgressSource) and reports them to the
 * callback with the body's length.
 */
public final class DownloadResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressCallback2 callback;
    /**
     * Made on the first call to source() and then kept, so every later call reads from the same
     * counting source instead of wrapping the body again.
     */
    private BufferedSource bufferedSource;

    public DownloadResponseBody(ResponseBody body, ProgressCallback2 callback) {
        this.body = body;
        this.callback = callback;
    }

    public static ProgressCallback2 getCallback(DownloadResponseBody owner) {
        return owner.callback;
    }

    public static ResponseBody getBody(DownloadResponseBody owner) {
        return owner.body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            BufferedSource upstream = body.source();
            bufferedSource = Okio.buffer(new ProgressSource(this, upstream, upstream));
        }
        return bufferedSource;
    }
}
