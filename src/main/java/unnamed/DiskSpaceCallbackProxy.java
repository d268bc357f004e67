package unnamed;

import android.os.RemoteException;

/**
 * The local side of a DiskSpaceCallbackAidl binder; a RemoteException is printed.
 */
public final class DiskSpaceCallbackProxy implements Cancelable {
    public final DiskSpaceCallbackAidl remote;

    public DiskSpaceCallbackProxy(DiskSpaceCallbackAidl remote) {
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
