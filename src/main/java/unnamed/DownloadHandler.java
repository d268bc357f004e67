package unnamed;

/**
 * Handles a download request's task when it is enqueued (given to DownloadRequest; the copied code only passes it on).
 */
public interface DownloadHandler {
}
