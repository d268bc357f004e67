/*
 * Adapts an ILifecycleCallback to LifecycleCallback, reporting a RemoteException from the remote
 * side as inactive (false) after printing it.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteQueryWrapper implements LifecycleCallback {
  public final ILifecycleCallback remote;

  public RemoteQueryWrapper(ILifecycleCallback remote) {
    this.remote = remote;
  }

  @Override
  public boolean isActive() {
    try {
      return remote.isActive();
    } catch (RemoteException e) {
      e.printStackTrace();
      return false;
    }
  }
}
