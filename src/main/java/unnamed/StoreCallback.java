package unnamed;

/**
 * Registered with a DownloadStore to be called back (the copied code only passes it on).
 */
public interface StoreCallback {
}
