package unnamed;

/**
 * Offers a local Cancelable as a DiskSpaceCallbackAidl binder.
 */
public final class DiskSpaceCallbackAdapter extends DiskSpaceCallbackAidl.Stub {
    public final Cancelable local;

    public DiskSpaceCallbackAdapter(Cancelable local) {
        this.local = local;
    }

    @Override
    public void cancel() {
        local.cancel();
    }
}
