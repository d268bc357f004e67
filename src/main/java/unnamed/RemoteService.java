/*
 * RemoteCallback's two task calls offered over a binder, each declared to throw RemoteException;
 * true means the callback took the task over.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * The binder form of RemoteCallback.
 */
public interface RemoteService extends IInterface {
    boolean startTask(DownloadInfo task) throws RemoteException;

    boolean stopTask(DownloadInfo task) throws RemoteException;
}
