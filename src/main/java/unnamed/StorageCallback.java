package unnamed;

/**
 * Told the outcome of asking for the storage permission before a download.
 */
public interface StorageCallback {
    /** The permission is there; the download may go on. */
    void onFinish();

    /** The permission was refused; message tells which. */
    void onDenied(String message);
}
