package unnamed;

import android.os.RemoteException;

public final class RemoteQueryWrapper implements LifecycleCallback {
  public final IRemoteQuery remote;

  public RemoteQueryWrapper(IRemoteQuery remote) {
    this.remote = remote;
  }

  @Override
  public boolean query() {
    try {
      // A RemoteException is reported as false; other exceptions propagate.
      return remote.query();
    } catch (RemoteException e) {
      e.printStackTrace();
      return false;
    }
  }
}
