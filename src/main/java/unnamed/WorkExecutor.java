package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a small pool of background threads.
 */
public class WorkExecutor {
    private final ExecutorService pool =
            Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }
}
