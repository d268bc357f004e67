package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder form of SizeHolder.
 */
public interface SizeHolderAidl extends IInterface {
    int[] getSizes() throws RemoteException;
}
