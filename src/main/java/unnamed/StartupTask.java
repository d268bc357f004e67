package unnamed;

/**
 * Runs a worker's prepare and launch steps, in that order, on a thread of its own.
 */
public class StartupTask {
    public interface Worker {
        void prepare();

        void launch();
    }

    private final Worker worker;

    public StartupTask(Worker worker) {
        this.worker = worker;
    }

    public static Worker getWorker(StartupTask task) {
        return task.worker;
    }

    public void start() {
        new Thread(new StartupRunnable(this), "startup").start();
    }
}
