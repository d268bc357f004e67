/*
 * Forwards query(i, j) to a RemoteLongService; a RemoteException is printed and turned into 0, so
 * callers cannot tell a failure from a genuine zero result.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteLongProxy implements LongQuery {
    public final RemoteLongService remote;

    public RemoteLongProxy(RemoteLongService remote) {
        this.remote = remote;
    }

    @Override
    public long query(int i, int j) {
        try {
            return remote.queryRemote(i, j);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }
}
