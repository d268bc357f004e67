/*
 * Runs the owning StartupTask's worker, calling prepare and then launch on whatever thread runs
 * this.
 */
package unnamed;

public class StartupRunnable implements Runnable {
    public final StartupTask owner;

    public StartupRunnable(StartupTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StartupTask.getWorker(owner).prepare();
        StartupTask.getWorker(owner).launch();
    }
}
