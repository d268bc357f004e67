package unnamed;

/**
 * Handles what follows a refused permission for a download.
 */
public interface PermissionHelper {
    void handlePermissionDenied();
}
