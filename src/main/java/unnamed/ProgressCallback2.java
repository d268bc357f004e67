package unnamed;

public interface ProgressCallback2 {

    /**
     * Passes the current progress together with its maximum, both as long.
     */
    void onProgress(long max, long progress, boolean this_progress);
}
