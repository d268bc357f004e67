package unnamed;

import android.os.RemoteException;

/**
 * The local side of a SizeHolderAidl binder; a RemoteException is printed and answered with null.
 */
public final class SizeHolderProxy implements SizeHolder {
    public final SizeHolderAidl remote;

    public SizeHolderProxy(SizeHolderAidl remote) {
        this.remote = remote;
    }

    @Override
    public int[] getSizes() {
        try {
            return remote.getSizes();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
}
