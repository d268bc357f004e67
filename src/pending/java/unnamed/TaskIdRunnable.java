package unnamed;

/**
 * When run, hands this task id to NotificationCenter.
 */
public class TaskIdRunnable implements Runnable {
    public final DownloadServiceHolder owner;
    public final int taskId;

    public TaskIdRunnable(DownloadServiceHolder owner, int taskId) {
        this.owner = owner;
        this.taskId = taskId;
    }

    @Override
    public void run() {
        NotificationCenter.getInstance().handleTask(taskId);
    }
}
