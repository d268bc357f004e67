package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the download service and holds the tasks that wait for it; once the service has started,
 * handlePendingTasks runs them in the order they came.
 */
public abstract class AbstractDownloadServiceHandler {
    public volatile boolean serviceStarted;
    private final List<Runnable> pendingTasks = new ArrayList<>();

    public abstract void startDownloadService(Context context, ServiceConnection serviceConnection);

    public abstract void onServiceStart(Intent serviceIntent, int flags, int startId);

    /** Runs the task at once if the service is up; otherwise keeps it and starts the service. */
    public void runWhenStarted(Context context, Runnable task) {
        if (serviceStarted) {
            task.run();
            return;
        }
        synchronized (pendingTasks) {
            pendingTasks.add(task);
        }
        startDownloadService(context, null);
    }

    public void handlePendingTasks() {
        List<Runnable> tasks;
        synchronized (pendingTasks) {
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
