/*
 * Adapts a binder IDownloadNotificationListener to the local DownloadNotificationListener
 * interface, so callers use it without handling RemoteException.
 */
package unnamed;

import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadTaskInfo;

/**
 * Forwards each call to the binder listener; a RemoteException is printed and answered with false
 * or null.
 */
public final class DownloadNotificationListenerProxy implements DownloadNotificationListener {
    /**
     * The binder listener that every call is forwarded to; it is set once here and never replaced.
     */
    public final IDownloadNotificationListener remote;

    public DownloadNotificationListenerProxy(IDownloadNotificationListener remote) {
        this.remote = remote;
    }

    @Override
    public void onNotify(int taskId, DownloadTaskInfo task, String title, String message) {
        try {
            // A failed call is only printed, so the caller cannot tell whether the notification
            // arrived.
            remote.onNotify(taskId, task, title, message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        try {
            return remote.setEnabled(enabled);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached only after a RemoteException, so a caller cannot tell this false from the remote
        // listener answering false.
        return false;
    }

    @Override
    public String getTag() {
        try {
            return remote.getTag();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
}
