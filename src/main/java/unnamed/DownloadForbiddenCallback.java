package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The binder form of RemoteProgress, the callback a forbidden-download handler gets; it carries no
 * calls of its own in the copied code, only its identity across the binder.
 */
public interface DownloadForbiddenCallback extends IInterface {

    abstract class Stub extends Binder implements DownloadForbiddenCallback {
        private static final String DESCRIPTOR = "com.ss.android.socialbase.downloader.depend.IDownloadForbiddenAidlCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** A binder of this process gives back its local object; any other is held by a proxy. */
        public static DownloadForbiddenCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DownloadForbiddenCallback) {
                return (DownloadForbiddenCallback) local;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy2 implements DownloadForbiddenCallback {
            public final IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
