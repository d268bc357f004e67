package unnamed;

import java.io.IOException;

/**
 * The answer to a head request of the downloader: its headers and status code, and a way to
 * cancel the call.
 */
public interface ResponseReader {
    /** The value of the header named key, or null. */
    String readSegment(String key);

    /** The status code. */
    int getLength() throws IOException;

    void cancel();
}
