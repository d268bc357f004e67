package unnamed;

/**
 * Told when the stored download records have been loaded.
 */
public interface TaskCallback {
    void onLoaded();
}
