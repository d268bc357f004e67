package unnamed;

import android.os.RemoteException;

public final class RemoteProgressCallback implements ProgressReporter {
    public final DiskSpaceHandler callback;

    public RemoteProgressCallback(DiskSpaceHandler callback) {
        this.callback = callback;
    }

    @Override
    public boolean report(long currentBytes, long totalBytes, Cancelable lock) {
        // A failed binder call is printed and reported as false, which callers cannot tell apart
        // from a false reply.
        try {
            return callback.checkDiskSpace(currentBytes, totalBytes, AidlWrappers.wrapCancelTask(lock));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
}
