/*
 * Binder interface for one remote call, handle, which passes a DownloadForbiddenCallback to the
 * other side and returns its boolean answer. Stub is the receiving side: it registers the
 * descriptor string, decodes transaction 1 and writes the result back. Proxy2 is the calling side:
 * it packs the callback's binder under the same descriptor, sends transaction 1 and reads the
 * reply. asInterface picks between the local object and a new Proxy2.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DownloadForbiddenHandler extends IInterface {
    boolean handle(DownloadForbiddenCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements DownloadForbiddenHandler {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface hand this object straight back
            // to callers in the same process.
            attachInterface(this, "com.ss.android.socialbase.downloader.depend.IDownloadForbiddenAidlHandler");
        }

        /**
         * Returns null for a null binder and the object itself when it lives in this process.
         * Otherwise it returns a new Proxy2 on each call.
         */
        public static DownloadForbiddenHandler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("com.ss.android.socialbase.downloader.depend.IDownloadForbiddenAidlHandler");
            if (queryLocalInterface != null && (queryLocalInterface instanceof DownloadForbiddenHandler)) {
                return (DownloadForbiddenHandler) queryLocalInterface;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    // Rejects a parcel whose token is not this descriptor, matching the token
                    // Proxy2 writes first.
                    data.enforceInterface("com.ss.android.socialbase.downloader.depend.IDownloadForbiddenAidlHandler");
                    boolean handle = handle(DownloadForbiddenCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    // The result travels as 1 or 0, which Proxy2 reads back as nonzero for true.
                    reply.writeInt(handle ? 1 : 0);
                    return true;
                // This code only answers with the descriptor string and does not check an
                // interface token.
                case 1598968902:
                    reply.writeString("com.ss.android.socialbase.downloader.depend.IDownloadForbiddenAidlHandler");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy2 implements DownloadForbiddenHandler {
            public IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean handle(DownloadForbiddenCallback handler) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.ss.android.socialbase.downloader.depend.IDownloadForbiddenAidlHandler");
                    // A null handler is sent as a null binder rather than failing here.
                    IBinder iBinder = null;
                    if (handler != null) {
                        iBinder = handler.asBinder();
                    }
                    _data.writeStrongBinder(iBinder);
                    this.remote.transact(1, _data, _reply, 0);
                    // Rethrows an exception written by the remote side before the result int is
                    // read.
                    _reply.readException();
                    return _reply.readInt() != 0;
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
