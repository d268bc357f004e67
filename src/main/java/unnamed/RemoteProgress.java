package unnamed;

/**
 * The local callback that an ItemFilter (the forbidden-download handler) is given; the copied code
 * only passes it on, so it declares no calls.
 */
public interface RemoteProgress {
}
