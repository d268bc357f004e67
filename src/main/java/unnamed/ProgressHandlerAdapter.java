package unnamed;

/**
 * Offers a local RemoteProgress as a DownloadForbiddenCallback binder.
 */
public final class ProgressHandlerAdapter extends DownloadForbiddenCallback.Stub {
    public final RemoteProgress local;

    public ProgressHandlerAdapter(RemoteProgress local) {
        this.local = local;
    }
}
