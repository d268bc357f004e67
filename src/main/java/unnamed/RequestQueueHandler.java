package unnamed;

/**
 * A handler a download task carries for its place in the request queue. The copied code only passes it on, so it declares no calls.
 */
public interface RequestQueueHandler {
}
