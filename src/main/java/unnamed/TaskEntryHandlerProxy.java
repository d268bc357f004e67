package unnamed;

/**
 * The local side of a BinderStub binder.
 */
public final class TaskEntryHandlerProxy implements TaskEntryHandler {
    public final BinderStub remote;

    public TaskEntryHandlerProxy(BinderStub remote) {
        this.remote = remote;
    }
}
