package unnamed;

/**
 * A handler a download task carries for its task info (depend of the downloader). The copied code only passes it on, so it declares no calls.
 */
public interface TaskInfoHandler {
}
