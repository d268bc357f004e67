/*
 * Exposes a LifecycleCallback through a Binder stub, answering each incoming isActive call from
 * the wrapped delegate.
 */
package unnamed;

import android.os.RemoteException;

public final class BinderListenerStub extends ILifecycleCallback.Stub {


    public final LifecycleCallback delegate;

    public BinderListenerStub(LifecycleCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isActive() throws RemoteException {
        return delegate.isActive();
    }
}
