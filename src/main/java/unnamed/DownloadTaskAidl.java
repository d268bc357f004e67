/*
 * A remote side reads the task through these getters. To walk the listeners of one type, it asks
 * getListenerCount and then calls getListener for each index below that count.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * The binder form of DownloadTaskBuilder: the task's info and each handler and listener in its
 * binder form. Listener types are passed as ListenerType ordinals.
 */
public interface DownloadTaskAidl extends IInterface {
    DownloadInfo getDownloadInfo() throws RemoteException;

    TaskSettingsAidl getTaskSettings() throws RemoteException;

    ChunkCountCalculator getChunkCountCalculator() throws RemoteException;

    RequestQueueHandlerAidl getRequestQueueHandler() throws RemoteException;

    DownloadForbiddenHandler getDownloadForbiddenHandler() throws RemoteException;

    DownloadForbiddenCallback getProgressHandler() throws RemoteException;

    BinderStub getBinderStub() throws RemoteException;

    SizeHolderAidl getSizeHolder() throws RemoteException;

    DiskSpaceCallbackAidl getDiskSpaceCallback() throws RemoteException;

    DiskSpaceHandler getDiskSpaceHandler() throws RemoteException;

    RemoteUriResolver getRemoteUriResolver() throws RemoteException;

    /**
     * The task's own listener of that type, which is separate from the keyed listeners counted
     * below.
     */
    DownloadListenerAidl getSingleListener(int listenerType) throws RemoteException;

    int getListenerCount(int listenerType) throws RemoteException;

    /**
     * The index is a position from 0 up to getListenerCount minus one, not a listener id.
     */
    DownloadListenerAidl getListener(int listenerType, int index) throws RemoteException;
}
