package unnamed;

/**
 * The disk space handler: asked when a download needs more space than is free; it calls the lock
 * back once it is done and answers whether it took the request on.
 */
public interface ProgressReporter {
    boolean report(long currentBytes, long totalBytes, Cancelable lock);
}
