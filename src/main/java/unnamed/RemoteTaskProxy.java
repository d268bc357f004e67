/*
 * Adapts a RemoteService to the RemoteCallback interface by forwarding start and stop requests for
 * a download task; a RemoteException is printed and reported as false, so callers see a failed
 * call instead of an exception.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteTaskProxy implements RemoteCallback {
    public final RemoteService remote;

    public RemoteTaskProxy(RemoteService remote) {
        this.remote = remote;
    }

    @Override
    public boolean startTask(com.ss.android.socialbase.downloader.model.DownloadInfo task) {
        try {
            return remote.startTask(task);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean stopTask(com.ss.android.socialbase.downloader.model.DownloadInfo task) {
        try {
            return remote.stopTask(task);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
}
