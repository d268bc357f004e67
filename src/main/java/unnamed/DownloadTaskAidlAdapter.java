/*
 * Answers each DownloadTaskAidl call from the wrapped DownloadTaskBuilder at call time, so a
 * remote caller sees the task's current handlers and listeners. Listener lookups turn the int type
 * back into a ListenerType by ordinal. They then go through the builder's getListeners, which
 * creates an empty array for a type that has none.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.ListenerType;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * Offers a local DownloadTaskBuilder as a DownloadTaskAidl binder: each handler and listener is
 * handed out wrapped by AidlWrapperFactory.
 */
public final class DownloadTaskAidlAdapter extends Binder implements DownloadTaskAidl {
    /**
     * The local task that every answer is read from; the adapter holds no state of its own.
     */
    public final DownloadTaskBuilder task;

    public DownloadTaskAidlAdapter(DownloadTaskBuilder task) {
        this.task = task;
    }

    @Override
    public DownloadInfo getDownloadInfo() {
        return task.getDownloadInfo();
    }

    @Override
    public TaskSettingsAidl getTaskSettings() {
        return AidlWrapperFactory.wrapSettings(task.getTaskSettings());
    }

    @Override
    public ChunkCountCalculator getChunkCountCalculator() {
        return AidlWrapperFactory.wrapOptions(task.getChunkCountCalculator());
    }

    @Override
    public RequestQueueHandlerAidl getRequestQueueHandler() {
        return AidlWrapperFactory.wrapQueue(task.getRequestQueueHandler());
    }

    @Override
    public DownloadForbiddenHandler getDownloadForbiddenHandler() {
        // The forbidden-download handler is taken from the builder's item filter.
        return AidlWrapperFactory.wrapMonitor(task.getItemFilter());
    }

    @Override
    public DownloadForbiddenCallback getProgressHandler() {
        return AidlWrapperFactory.wrapProgress(task.getProgressHandler());
    }

    @Override
    public BinderStub getBinderStub() {
        return AidlWrapperFactory.wrapResolver(task.getTaskEntryHandler());
    }

    @Override
    public SizeHolderAidl getSizeHolder() {
        return AidlWrapperFactory.wrapFilter(task.getSizeHolder());
    }

    @Override
    public DiskSpaceCallbackAidl getDiskSpaceCallback() {
        return AidlWrapperFactory.wrapConfig(task.getDiskSpaceCallback());
    }

    @Override
    public DiskSpaceHandler getDiskSpaceHandler() {
        return AidlWrapperFactory.wrapSession(task.getDiskSpaceHandler());
    }

    @Override
    public RemoteUriResolver getRemoteUriResolver() {
        return AidlWrapperFactory.wrapRecord(task.getUriResolver());
    }

    @Override
    public DownloadListenerAidl getSingleListener(int listenerType) {
        // A type outside 0 to ListenerType.values().length minus one throws
        // ArrayIndexOutOfBoundsException here, before any lookup.
        return AidlWrapperFactory.wrapListener(task.getSingleListener(ListenerType.values()[listenerType]), false);
    }

    @Override
    public int getListenerCount(int listenerType) {
        // Does not fail for a type with no listeners: getListeners adds an empty array, so the
        // count is 0.
        return task.getListeners(ListenerType.values()[listenerType]).size();
    }

    @Override
    public DownloadListenerAidl getListener(int listenerType, int index) {
        SparseArray<DownloadListener> listeners = task.getListeners(ListenerType.values()[listenerType]);
        // An out-of-range index gives null instead of an exception; for example, with 2 listeners,
        // index 2 or -1 returns null.
        if (index < 0 || index >= listeners.size()) {
            return null;
        }
        // SparseArray keeps its keys sorted, so index 0 is the listener with the smallest id.
        return AidlWrapperFactory.wrapListener(listeners.valueAt(index), false);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
