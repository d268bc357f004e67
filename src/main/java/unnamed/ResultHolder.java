package unnamed;

/**
 * Carries the value a callable returned on a handler's thread back to the thread that waits for it.
 */
public final class ResultHolder {
    public Object value;
}
