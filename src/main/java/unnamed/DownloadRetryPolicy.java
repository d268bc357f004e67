package unnamed;

/**
 * Gives the id of a download from its url and save path.
 */
public interface DownloadRetryPolicy {
    int resolveId(String url, String savePath);
}
