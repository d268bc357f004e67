package unnamed;

/**
 * The local side of a DownloadForbiddenCallback binder.
 */
public final class ProgressHandlerAdapter implements RemoteProgress {
    public final DownloadForbiddenCallback remote;

    public ProgressHandlerAdapter(DownloadForbiddenCallback remote) {
        this.remote = remote;
    }
}
