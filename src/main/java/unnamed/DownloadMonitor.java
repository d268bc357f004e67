package unnamed;

/**
 * Watches a download request for the app's statistics (the copied code only passes it on).
 */
public interface DownloadMonitor {
}
