package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder form of LongQuery.
 */
public interface RemoteLongService extends IInterface {
    long queryRemote(int i, int j) throws RemoteException;
}
