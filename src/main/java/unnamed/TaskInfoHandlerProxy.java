package unnamed;

/**
 * The local side of a TaskInfoHandlerAidl binder.
 */
public final class TaskInfoHandlerProxy implements TaskInfoHandler {
    public final TaskInfoHandlerAidl remote;

    public TaskInfoHandlerProxy(TaskInfoHandlerAidl remote) {
        this.remote = remote;
    }
}
