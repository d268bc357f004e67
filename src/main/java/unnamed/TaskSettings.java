package unnamed;

/**
 * The settings a download task carries. The copied code only passes it on, so it declares no calls.
 */
public interface TaskSettings {
}
