package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * The binder form of DownloadListener: the same callbacks, plus the hash of the local listener it
 * stands for, by which remote listeners are keyed.
 */
public interface DownloadListenerAidl extends IInterface {
    int getListenerHashCode() throws RemoteException;

    void onPrepare(DownloadInfo info) throws RemoteException;

    void onStart(DownloadInfo info) throws RemoteException;

    void onProgress(DownloadInfo info) throws RemoteException;

    void onPause(DownloadInfo info) throws RemoteException;

    void onSuccess(DownloadInfo info) throws RemoteException;

    void onCancel(DownloadInfo info) throws RemoteException;

    void onComplete(DownloadInfo info) throws RemoteException;

    void onInstalled(DownloadInfo info) throws RemoteException;

    void onPrepareFailed(DownloadInfo info, BaseException error) throws RemoteException;

    void onStartFailed(DownloadInfo info, BaseException error) throws RemoteException;

    void onSuccessFailed(DownloadInfo info, BaseException error) throws RemoteException;

    /** The receiving side: a binder that answers as the listener itself. */
    abstract class Stub extends Binder implements DownloadListenerAidl {
        public Stub() {
            attachInterface(this, "com.ss.android.socialbase.downloader.depend.IDownloadAidlListener");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
