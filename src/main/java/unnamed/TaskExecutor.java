package unnamed;

/**
 * Runs a task in the background (one shared WorkExecutor).
 */
public final class TaskExecutor {
    private static final WorkExecutor EXECUTOR = new WorkExecutor();

    private TaskExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
