package unnamed;

/**
 * The local side of a DownloadForbiddenCallback binder.
 */
public final class ProgressHandlerProxy implements RemoteProgress {
    public final DownloadForbiddenCallback remote;

    public ProgressHandlerProxy(DownloadForbiddenCallback remote) {
        this.remote = remote;
    }
}
