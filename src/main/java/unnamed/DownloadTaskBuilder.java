/*
 * Holds one download's info together with its helper objects and its listeners, filled in through
 * chained setters and read back by getters such as those DownloadTaskAidlAdapter calls. Listeners
 * are grouped by ListenerType in per-type SparseArrays keyed by an int id, each created the first
 * time its type is asked for. A separate map keeps one listener per type as the task's own.
 * Setting that own listener also puts it into the type's array, so it is counted and handed out
 * with the others. Access to the map of arrays, and the writes made here to each array, are
 * synchronized on that map or array.
 */
package unnamed;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.ListenerType;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.EnumMap;
import java.util.Map;

/**
 * The downloader's task: the download info with the handlers and listeners that go with it. Its
 * setters return the task so calls can be chained. (Not the app's own DownloadTask.)
 */
public class DownloadTaskBuilder {
    /**
     * Null when the no-argument constructor is used; no setter here replaces it.
     */
    private DownloadInfo downloadInfo;
    private TaskSettings taskSettings;
    private IndexSource chunkCountCalculator;
    private RequestQueueHandler requestQueueHandler;
    private ItemFilter itemFilter;
    private RemoteProgress progressHandler;
    private TaskEntryHandler taskEntryHandler;
    private SizeHolder sizeHolder;
    private Cancelable diskSpaceCallback;
    private ProgressReporter diskSpaceHandler;
    private UriResolver uriResolver;
    private DownloadNotificationListener notificationListener;
    /**
     * One SparseArray per ListenerType, added by getListeners the first time a type is asked for;
     * an EnumMap does not accept a null key.
     */
    private final Map<ListenerType, SparseArray<DownloadListener>> listeners = new EnumMap<>(ListenerType.class);
    /**
     * At most one listener per type, set only through setSingleListener and its three shortcuts.
     */
    private final Map<ListenerType, DownloadListener> singleListeners = new EnumMap<>(ListenerType.class);

    public DownloadTaskBuilder() {
    }

    public DownloadTaskBuilder(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    /**
     * Each setter stores its value, replacing any earlier one, and returns this, so a task can be
     * built in one chained expression.
     */
    public DownloadTaskBuilder setTaskSettings(TaskSettings taskSettings) {
        this.taskSettings = taskSettings;
        return this;
    }

    public TaskSettings getTaskSettings() {
        return taskSettings;
    }

    public DownloadTaskBuilder setChunkCountCalculator(IndexSource chunkCountCalculator) {
        this.chunkCountCalculator = chunkCountCalculator;
        return this;
    }

    public IndexSource getChunkCountCalculator() {
        return chunkCountCalculator;
    }

    public DownloadTaskBuilder setRequestQueueHandler(RequestQueueHandler requestQueueHandler) {
        this.requestQueueHandler = requestQueueHandler;
        return this;
    }

    public RequestQueueHandler getRequestQueueHandler() {
        return requestQueueHandler;
    }

    public DownloadTaskBuilder setItemFilter(ItemFilter itemFilter) {
        this.itemFilter = itemFilter;
        return this;
    }

    public ItemFilter getItemFilter() {
        return itemFilter;
    }

    public DownloadTaskBuilder setProgressHandler(RemoteProgress progressHandler) {
        this.progressHandler = progressHandler;
        return this;
    }

    public RemoteProgress getProgressHandler() {
        return progressHandler;
    }

    public DownloadTaskBuilder setTaskEntryHandler(TaskEntryHandler taskEntryHandler) {
        this.taskEntryHandler = taskEntryHandler;
        return this;
    }

    public TaskEntryHandler getTaskEntryHandler() {
        return taskEntryHandler;
    }

    public DownloadTaskBuilder setSizeHolder(SizeHolder sizeHolder) {
        this.sizeHolder = sizeHolder;
        return this;
    }

    public SizeHolder getSizeHolder() {
        return sizeHolder;
    }

    public DownloadTaskBuilder setDiskSpaceCallback(Cancelable diskSpaceCallback) {
        this.diskSpaceCallback = diskSpaceCallback;
        return this;
    }

    public Cancelable getDiskSpaceCallback() {
        return diskSpaceCallback;
    }

    public DownloadTaskBuilder setDiskSpaceHandler(ProgressReporter diskSpaceHandler) {
        this.diskSpaceHandler = diskSpaceHandler;
        return this;
    }

    public ProgressReporter getDiskSpaceHandler() {
        return diskSpaceHandler;
    }

    public DownloadTaskBuilder setUriResolver(UriResolver uriResolver) {
        this.uriResolver = uriResolver;
        return this;
    }

    public UriResolver getUriResolver() {
        return uriResolver;
    }

    public DownloadTaskBuilder setNotificationListener(DownloadNotificationListener notificationListener) {
        this.notificationListener = notificationListener;
        return this;
    }

    public DownloadNotificationListener getNotificationListener() {
        return notificationListener;
    }

    /** The listeners of one type, keyed by id; never null. */
    public SparseArray<DownloadListener> getListeners(ListenerType type) {
        // Locking the map makes the check and the put one step, so two threads asking for a new
        // type get the same array.
        synchronized (listeners) {
            SparseArray<DownloadListener> array = listeners.get(type);
            if (array == null) {
                // The array is kept in the map and returned itself, so callers that add to it
                // change the task's listeners.
                array = new SparseArray<>();
                listeners.put(type, array);
            }
            return array;
        }
    }

    /** Adds the given listeners of one type to those the task has. */
    public DownloadTaskBuilder setListeners(SparseArray<DownloadListener> added, ListenerType type) {
        // Goes through getListeners so the type's array exists before it is locked and filled.
        SparseArray<DownloadListener> array = getListeners(type);
        synchronized (array) {
            for (int i = 0; i < added.size(); i++) {
                // An id already present is replaced, not duplicated: adding id 5 to an array that
                // holds id 5 keeps one entry, with the new listener.
                array.put(added.keyAt(i), added.valueAt(i));
            }
        }
        return this;
    }

    public DownloadListener getSingleListener(ListenerType type) {
        return singleListeners.get(type);
    }

    /** The task's own listener of a type; it also joins that type's listeners under the id. */
    public DownloadTaskBuilder setSingleListener(ListenerType type, int id, DownloadListener listener) {
        // Replacing the single listener under a different id leaves the earlier one in the array
        // under its old id; only the map entry changes.
        singleListeners.put(type, listener);
        SparseArray<DownloadListener> array = getListeners(type);
        synchronized (array) {
            array.put(id, listener);
        }
        return this;
    }

    public DownloadTaskBuilder setMainListener(int id, DownloadListener listener) {
        return setSingleListener(ListenerType.MAIN, id, listener);
    }

    public DownloadTaskBuilder setSubListener(int id, DownloadListener listener) {
        return setSingleListener(ListenerType.SUB, id, listener);
    }

    /**
     * Unlike setNotificationListener(DownloadNotificationListener), this stores a DownloadListener
     * of type NOTIFICATION and leaves the notificationListener field alone.
     */
    public DownloadTaskBuilder setNotificationListener(int id, DownloadListener listener) {
        return setSingleListener(ListenerType.NOTIFICATION, id, listener);
    }
}
