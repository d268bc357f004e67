/*
 * Shared HTTP client settings: a log tag, a 30,000 ms (30 s) timeout, a 1024-byte buffer, a
 * response length limit of 200, UTF-8, and the GET and POST method names.
 */
package unnamed;

public final class HttpConstants {
    public static final String TAG = "HttpClientWrapper";

    public static final int TIMEOUT_MS = 30000;
    public static final int BUFFER_SIZE = 1024;
    public static final int MAX_RESPONSE_LENGTH = 200;
    public static final String CHARSET = "UTF-8";

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
}
