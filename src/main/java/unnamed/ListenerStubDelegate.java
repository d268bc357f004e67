/*
 * Binder stub that forwards each incoming call unchanged to a local DownloadNotificationListener
 * and returns its result, so an ordinary listener can be handed out as a binder.
 */
package unnamed;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadTaskInfo;

public final class ListenerStubDelegate extends IDownloadNotificationListener.Stub {
    /**
     * Receives every call this stub gets; exceptions it throws propagate out of the stub's
     * methods.
     */
    public final DownloadNotificationListener delegate;

    public ListenerStubDelegate(DownloadNotificationListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onNotify(int taskId, DownloadTaskInfo task, String title, String message) throws RemoteException {
        this.delegate.onNotify(taskId, task, title, message);
    }

    @Override
    public boolean setEnabled(boolean enabled) throws RemoteException {
        return this.delegate.setEnabled(enabled);
    }

    @Override
    public String getTag() throws RemoteException {
        return this.delegate.getTag();
    }
}
