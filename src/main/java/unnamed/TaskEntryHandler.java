package unnamed;

/**
 * A handler a download task carries for its entry. The copied code only passes it on, so it declares no calls.
 */
public interface TaskEntryHandler {
}
