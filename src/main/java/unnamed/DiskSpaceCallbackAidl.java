/*
 * Binder interface with one call, cancel, usable across processes. Stub is the receiving side and
 * unpacks transaction 1 into cancel. Its Proxy2 is the sending side and packs cancel into that
 * same transaction. asInterface picks the local object or a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder form of Cancelable: the disk space handler calls cancel once it is done, which wakes
 * the download that waits for space.
 */
public interface DiskSpaceCallbackAidl extends IInterface {
    void cancel() throws RemoteException;

    abstract class Stub extends Binder implements DiskSpaceCallbackAidl {
        /**
         * Both sides write and check this token, so it must match exactly between the caller and
         * the receiver.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceAidlCallback";

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object within its own
            // process.
            attachInterface(this, DESCRIPTOR);
        }

        /** A binder of this process gives back its local object; any other is called through a proxy. */
        public static DiskSpaceCallbackAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DiskSpaceCallbackAidl) {
                return (DiskSpaceCallbackAidl) local;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 is the only method; the proxy sends the same number.
            if (code == 1) {
                // Rejects a parcel whose token is not this descriptor before cancel runs.
                data.enforceInterface(DESCRIPTOR);
                cancel();
                reply.writeNoException();
                return true;
            }
            // Answers the framework's query for the interface name.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy2 implements DiskSpaceCallbackAidl {
            public final IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void cancel() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(1, data, reply, 0);
                    // Rethrows on this side an exception the receiver wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels came from the pool, so they are returned even when transact
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
