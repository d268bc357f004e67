package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * An open download response of the downloader: its body stream, length and headers, released
 * through cancel or close.
 */
public interface ResponseSource {
    InputStream getInputStream() throws IOException;

    /** The body's length, or -1 if unknown. */
    int getContentLength() throws IOException;

    void cancel();

    void close();

    /** The value of the header named key, or null. */
    String getHeader(String key);
}
