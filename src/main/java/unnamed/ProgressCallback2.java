package unnamed;

public interface ProgressCallback2 {

    /**
     * Passes the bytes read so far together with the content length, both as long, and whether the
     * stream has ended.
     */
    void onProgress(long bytesRead, long contentLength, boolean done);
}
