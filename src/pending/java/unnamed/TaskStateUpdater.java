package unnamed;

/**
 * {@link TaskScheduler}的任务状态更新
 */
public class TaskStateUpdater implements Runnable {
    /**
     * 任务调度器
     */
    public final TaskScheduler host;

    public TaskStateUpdater(TaskScheduler host) {
        this.host = host;
    }

    @Override
    public void run() {
        // updateId runs before dispatch of 1, so the handler already has the task's current Da()
        // when the dispatch happens.
        TaskScheduler.getHandler(host).updateId(TaskScheduler.getTask(host).Da());
        TaskScheduler.dispatch(host, 1, null);
    }
}
