/*
 * Adapts a DownloadListenerAidl for use where a DownloadListener is expected, forwarding every
 * callback with the same arguments. Each forward catches RemoteException and only prints it, so a
 * failed remote call never reaches the caller and that event is lost for the remote side. Other
 * exceptions are not caught and still propagate.
 */
package unnamed;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public final class RemoteDownloadListener implements DownloadListener {
    /**
     * Every call on this object sits inside a try block because each of its methods declares
     * RemoteException.
     */
    public final DownloadListenerAidl remote;

    public RemoteDownloadListener(DownloadListenerAidl remote) {
        this.remote = remote;
    }

    @Override
    public void onPrepare(DownloadInfo info) {
        try {
            remote.onPrepare(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart(DownloadInfo info) {
        try {
            remote.onStart(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(DownloadInfo info) {
        try {
            remote.onSuccess(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCancel(DownloadInfo info) {
        try {
            remote.onCancel(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onProgress(DownloadInfo info) {
        try {
            // A RemoteException here drops only this progress update; later updates still try the
            // remote again.
            remote.onProgress(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause(DownloadInfo info) {
        try {
            remote.onPause(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onComplete(DownloadInfo info) {
        try {
            remote.onComplete(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onInstalled(DownloadInfo info) {
        try {
            remote.onInstalled(info);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPrepareFailed(DownloadInfo info, BaseException failure) {
        try {
            // Failure callbacks pass the BaseException through unchanged as the second argument.
            remote.onPrepareFailed(info, failure);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartFailed(DownloadInfo info, BaseException failure) {
        try {
            remote.onStartFailed(info, failure);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccessFailed(DownloadInfo info, BaseException failure) {
        try {
            remote.onSuccessFailed(info, failure);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
