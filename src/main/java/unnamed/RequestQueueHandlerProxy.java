package unnamed;

/**
 * The local side of a RequestQueueHandlerAidl binder.
 */
public final class RequestQueueHandlerProxy implements RequestQueueHandler {
    public final RequestQueueHandlerAidl remote;

    public RequestQueueHandlerProxy(RequestQueueHandlerAidl remote) {
        this.remote = remote;
    }
}
