/*
 * Defines a notification listener that can be called across processes through Android Binder. A
 * caller holding an IBinder gets an implementation from asInterface: the local object when it is
 * registered in this process, or a proxy otherwise. The proxy writes each call's arguments into a
 * Parcel in a fixed order and sends them under a numbered transaction code. The stub's onTransact
 * reads them back in that same order, dispatches to the abstract methods, and writes a
 * no-exception header and any result to the reply. The codes 1 to 3 and the descriptor string must
 * match on both sides.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadTaskInfo;

public interface IDownloadNotificationListener extends IInterface {
    void onNotify(int taskId, DownloadTaskInfo task, String title, String message) throws RemoteException;

    boolean setEnabled(boolean enabled) throws RemoteException;

    String getTag() throws RemoteException;

    public abstract static class Stub extends Binder implements IDownloadNotificationListener {
        /**
         * Interface token that the proxy writes at the head of every request and the stub checks
         * with enforceInterface. Both ends must use the identical string, or the call is rejected.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadNotificationEventAidlListener";

        public Stub() {
            // Registers this object as the local implementation under the descriptor, which lets
            // queryLocalInterface in asInterface find it within the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. Returns the local object when the binder holds one that
         * implements this interface. Otherwise it wraps the binder in a proxy that marshals each
         * call into a transaction.
         */
        public static IDownloadNotificationListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                return (IDownloadNotificationListener) (localInterface != null && localInterface instanceof IDownloadNotificationListener ? (IDownloadNotificationListener) localInterface : new Proxy2(binder));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean result;
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    int taskId = data.readInt();
                    DownloadTaskInfo task = null;
                    // A leading int says whether a task follows: 0 means the proxy passed null,
                    // and any other value means a parcelled task comes next.
                    if (data.readInt() != 0) {
                        task = DownloadTaskInfo.CREATOR.createFromParcel(data);
                    }

                    String title = data.readString();
                    String msg = data.readString();
                    this.onNotify(taskId, task, title, msg);
                    // onNotify returns nothing, so the reply holds only the no-exception header.
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    result = this.setEnabled(data.readInt() != 0);
                    reply.writeNoException();
                    // Booleans cross as ints, 1 for true and 0 for false, and the proxy reads any
                    // non-zero value as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    String tag = this.getTag();
                    reply.writeNoException();
                    reply.writeString(tag);
                    return true;
                // For this code the reply holds only the descriptor, with no interface check and
                // no exception header.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side used when the binder belongs to another process. Each method passes 0 as the
         * transact flags, so it blocks until the remote side replies.
         */
        private static class Proxy2 implements IDownloadNotificationListener {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onNotify(int taskId, DownloadTaskInfo task, String title, String message) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(taskId);
                    // Mirrors the stub's presence flag: it writes 1 followed by the task, or 0
                    // alone when the task is null.
                    if (task != null) {
                        data.writeInt(1);
                        task.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    data.writeString(title);
                    data.writeString(message);
                    this.remote.transact(1, data, reply, 0);
                    // Throws here if the remote side reported an exception instead of success.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public boolean setEnabled(boolean enabled) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(enabled ? 1 : 0);
                    this.remote.transact(2, data, reply, 0);
                    // The exception header must be read first, because the result int follows it
                    // in the reply.
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public String getTag() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The tag is read after the exception header, matching the stub, which writes
                    // writeNoException before the string.
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
