package unnamed;

/**
 * Offers a local Cancelable as a DiskSpaceCallback binder.
 */
public final class DiskSpaceCallbackProxy extends DiskSpaceCallback.Stub {
    public final Cancelable local;

    public DiskSpaceCallbackProxy(Cancelable local) {
        this.local = local;
    }

    @Override
    public void cancel() {
        local.cancel();
    }
}
