package unnamed;

/**
 * Offers a local RemoteProgress as a DownloadForbiddenCallback binder.
 */
public final class ProgressHandlerProxy extends DownloadForbiddenCallback.Stub {
    public final RemoteProgress local;

    public ProgressHandlerProxy(RemoteProgress local) {
        this.local = local;
    }
}
