package unnamed;

import android.os.RemoteException;

/**
 * The local side of a DiskSpaceCallback binder; a RemoteException is printed.
 */
public final class DiskSpaceCallbackAdapter implements Cancelable {
    public final DiskSpaceCallback remote;

    public DiskSpaceCallbackAdapter(DiskSpaceCallback remote) {
        this.remote = remote;
    }

    @Override
    public void cancel() {
        try {
            remote.cancel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
