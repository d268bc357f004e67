/*
 * Binder interface with one call. Stub answers transaction 1 by checking the interface token,
 * calling isActive and replying with no exception and then 1 or 0. It answers the interface query
 * with its descriptor and passes any other code to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder form of LifecycleCallback: one call, isActive, sent as transaction 1.
 */
public interface ILifecycleCallback extends IInterface {
    boolean isActive() throws RemoteException;

    abstract class Stub extends Binder implements ILifecycleCallback {
        private static final String DESCRIPTOR = "unnamed.ILifecycleCallback";

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object within the
            // same process.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // The caller must have written this descriptor as the token, or enforceInterface
                // throws SecurityException.
                data.enforceInterface(DESCRIPTOR);
                boolean active = isActive();
                reply.writeNoException();
                reply.writeInt(active ? 1 : 0);
                return true;
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
