/*
 * Defines a Binder interface that turns a file size into a chunk count, so the count can be
 * computed in another process. Stub receives transactions and calls its own countChunks. Proxy2
 * wraps a remote IBinder and packs the call into a parcel. Both sides use transaction code 1, send
 * one long and get back one int, and both must write and read in that same order.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ChunkCountCalculator extends IInterface {
    int countChunks(long fileSize) throws RemoteException;

    abstract class Stub extends Binder implements ChunkCountCalculator {
        /**
         * Both processes must use this exact string. writeInterfaceToken and enforceInterface
         * compare it, so a mismatch rejects every call.
         */
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IChunkCntAidlCalculator";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder owned by this process returns the Stub itself, so the
         * call runs directly without parcels. Any other binder is wrapped in Proxy2.
         */
        public static ChunkCountCalculator asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (localInterface == null || !(localInterface instanceof ChunkCountCalculator)) {
                return new Proxy2(iBinder);
            }
            return (ChunkCountCalculator) localInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 is the chunk-count call. The other code answered here returns the descriptor
            // string to a caller asking which interface this is, and anything else goes to
            // Binder's default handling.
            if (i != 1) {
                if (i == 1598968902) {
                    parcel2.writeString(DESCRIPTOR);
                    return true;
                }
                return super.onTransact(i, parcel, parcel2, i2);
            }
            parcel.enforceInterface(DESCRIPTOR);
            int chunkCount = countChunks(parcel.readLong());
            // The "no exception" marker is written before the result, because the proxy calls
            // readException first and readInt second.
            parcel2.writeNoException();
            parcel2.writeInt(chunkCount);
            return true;
        }

        private static class Proxy2 implements ChunkCountCalculator {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public int countChunks(long fileSize) throws RemoteException {
                // The parcels are recycled in finally, so they go back to the pool even if
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLong(fileSize);
                    // Flag 0 makes this a blocking call that waits for the reply before it reads
                    // the result.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
