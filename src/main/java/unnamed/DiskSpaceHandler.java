/*
 * Binder interface for one call: checkDiskSpace takes two sizes and an optional callback binder
 * and returns a boolean. Stub.asInterface returns the local object when the binder lives in this
 * process; otherwise it wraps the binder in Proxy2. Proxy2 marshals the call into transaction code
 * 1, and Stub.onTransact unmarshals it on the serving side and calls checkDiskSpace. Both sides
 * must write and read the token, the two longs and the binder in the same order.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DiskSpaceHandler extends IInterface {
    boolean checkDiskSpace(long size, long otherSize, DiskSpaceCallbackAidl callback) throws RemoteException;

    public static abstract class Stub extends Binder implements DiskSpaceHandler {
        public Stub() {
            attachInterface(this, "com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceAidlHandler");
        }

        /**
         * Returns null for a null binder. A local implementation is returned directly, so no
         * parceling happens.
         */
        public static DiskSpaceHandler asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceAidlHandler");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DiskSpaceHandler)) {
                return new Proxy2(iBinder);
            }
            return (DiskSpaceHandler) queryLocalInterface;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // enforceInterface rejects a parcel whose token does not match the descriptor that
                // Proxy2 writes.
                data.enforceInterface("com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceAidlHandler");
                boolean checkDiskSpace = checkDiskSpace(data.readLong(), data.readLong(), DiskSpaceCallbackAidl.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                // The boolean crosses as an int, 1 or 0, and the proxy reads any non-zero value as
                // true.
                reply.writeInt(checkDiskSpace ? 1 : 0);
                return true;
            } else if (code != INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceAidlHandler");
                return true;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        private static class Proxy2 implements DiskSpaceHandler {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public boolean checkDiskSpace(long size, long otherSize, DiskSpaceCallbackAidl diskSpaceCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.depend.IDownloadDiskSpaceAidlHandler");
                    data.writeLong(size);
                    data.writeLong(otherSize);
                    // A null callback is sent as a null binder.
                    data.writeStrongBinder(diskSpaceCallback != null ? diskSpaceCallback.asBinder() : null);
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows an exception written by the remote side before the result is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
