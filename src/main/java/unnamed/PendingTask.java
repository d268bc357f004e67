package unnamed;

/**
 * An action kept until the user confirms it (ConfirmDialogHelper).
 */
public interface PendingTask {
    void run();
}
