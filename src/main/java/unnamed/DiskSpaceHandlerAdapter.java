package unnamed;

/**
 * Offers a local ProgressReporter (the disk space handler) as a DiskSpaceHandler binder; the
 * callback that comes in is turned into its local form.
 */
public final class DiskSpaceHandlerAdapter extends DiskSpaceHandler.Stub {
    public final ProgressReporter local;

    public DiskSpaceHandlerAdapter(ProgressReporter local) {
        this.local = local;
    }

    @Override
    public boolean checkDiskSpace(long size, long otherSize, DiskSpaceCallbackAidl callback) {
        return local.report(size, otherSize, AidlWrapperFactory.unwrapConfig(callback));
    }
}
