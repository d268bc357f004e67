/*
 * Receives download events over binder and passes each one to a wrapped DownloadListener. When
 * mainThread is true, every event is wrapped in a Runnable and posted to the handler from
 * AidlWrapperFactory.getMainHandler(), so the listener runs later on that handler's thread.
 * Otherwise the listener is called directly on the calling thread before the method returns.
 */
package unnamed;

import android.os.RemoteException;

public final class ListenerStub extends DownloadListenerAidl.Stub {
    public final DownloadListener listener;
    /**
     * Fixed at construction, it decides for all eleven event methods of this instance whether to
     * post or to call directly.
     */
    public final boolean mainThread;

    public ListenerStub(DownloadListener downloadListener, boolean mainThread) {
        this.listener = downloadListener;
        this.mainThread = mainThread;
    }

    /**
     * Returns the wrapped listener's hash, not this stub's, so two stubs wrapping the same
     * listener report the same value.
     */
    @Override
    public int getListenerHashCode() throws RemoteException {
        return this.listener.hashCode();
    }

    @Override
    public void onStart(com.ss.android.socialbase.downloader.model.DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            // Each event has its own Runnable class that carries this stub and the info. On this
            // path the method returns before the listener has run.
            AidlWrapperFactory.getMainHandler().post(new OnStartRunnable(this, info));
        } else {
            this.listener.onStart(info);
        }
    }

    @Override
    public void onSuccess(com.ss.android.socialbase.downloader.model.DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            AidlWrapperFactory.getMainHandler().post(new OnSuccessRunnable(this, info));
        } else {
            this.listener.onSuccess(info);
        }
    }

    @Override
    public void onCancel(com.ss.android.socialbase.downloader.model.DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            AidlWrapperFactory.getMainHandler().post(new OnCancelRunnable(this, info));
        } else {
            this.listener.onCancel(info);
        }
    }

    @Override
    public void onProgress(com.ss.android.socialbase.downloader.model.DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            // Progress events are posted as DownloadTaskRunnable.
            AidlWrapperFactory.getMainHandler().post(new DownloadTaskRunnable(this, info));
        } else {
            this.listener.onProgress(info);
        }
    }

    @Override
    public void onPause(com.ss.android.socialbase.downloader.model.DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            AidlWrapperFactory.getMainHandler().post(new OnPauseRunnable(this, info));
        } else {
            this.listener.onPause(info);
        }
    }

    @Override
    public void onComplete(com.ss.android.socialbase.downloader.model.DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            AidlWrapperFactory.getMainHandler().post(new OnCompleteRunnable(this, info));
        } else {
            this.listener.onComplete(info);
        }
    }

    @Override
    public void onInstalled(com.ss.android.socialbase.downloader.model.DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            AidlWrapperFactory.getMainHandler().post(new OnInstalledRunnable(this, info));
        } else {
            this.listener.onInstalled(info);
        }
    }

    @Override
    public void onPrepare(com.ss.android.socialbase.downloader.model.DownloadInfo info) throws RemoteException {
        if (this.mainThread) {
            // Prepare events are posted as ChunkDispatchTask.
            AidlWrapperFactory.getMainHandler().post(new ChunkDispatchTask(this, info));
        } else {
            this.listener.onPrepare(info);
        }
    }

    @Override
    public void onStartFailed(com.ss.android.socialbase.downloader.model.DownloadInfo info, com.ss.android.socialbase.downloader.exception.BaseException error) throws RemoteException {
        if (this.mainThread) {
            // The three failure events also hand the BaseException to their Runnable, so the
            // listener receives both arguments on either path.
            AidlWrapperFactory.getMainHandler().post(new OnStartFailedRunnable(this, info, error));
        } else {
            this.listener.onStartFailed(info, error);
        }
    }

    @Override
    public void onSuccessFailed(com.ss.android.socialbase.downloader.model.DownloadInfo info, com.ss.android.socialbase.downloader.exception.BaseException error) throws RemoteException {
        if (this.mainThread) {
            AidlWrapperFactory.getMainHandler().post(new OnSuccessFailedRunnable(this, info, error));
        } else {
            this.listener.onSuccessFailed(info, error);
        }
    }

    @Override
    public void onPrepareFailed(com.ss.android.socialbase.downloader.model.DownloadInfo info, com.ss.android.socialbase.downloader.exception.BaseException error) throws RemoteException {
        if (this.mainThread) {
            AidlWrapperFactory.getMainHandler().post(new OnPrepareFailedRunnable(this, info, error));
        } else {
            this.listener.onPrepareFailed(info, error);
        }
    }
}
