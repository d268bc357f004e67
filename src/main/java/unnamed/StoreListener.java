package unnamed;

/**
 * Registered with a DownloadStore to hear of its changes (the copied code only passes it on).
 */
public interface StoreListener {
}
