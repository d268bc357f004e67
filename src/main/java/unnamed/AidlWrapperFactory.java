/*
 * Converts download objects between their local forms and their binder-facing AIDL forms, in both
 * directions. Each wrapX method turns a local object into an AIDL adapter, and each unwrapX turns
 * an AIDL object back into a local proxy. Every converter returns null for null input, so optional
 * parts pass through as null. unwrapBuilder combines these helpers to rebuild a whole
 * DownloadTaskBuilder from a remote builder: its components, its single listeners and its listener
 * lists. A shared main-looper Handler is also exposed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.constants.ListenerType;

public class AidlWrapperFactory {

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Created when the class loads; Looper.getMainLooper() can be read from any thread, so this
     * handler always posts to the UI thread, whichever thread triggers loading.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadTaskAidl wrapBuilder(DownloadTaskBuilder innerBuilder) {
        if (innerBuilder == null) {
            return null;
        }
        return new DownloadTaskAidlAdapter(innerBuilder);
    }

    /**
     * The isOnMainThread flag is handed to ListenerStub unchanged, alongside the listener.
     */
    public static DownloadListenerAidl wrapListener(DownloadListener downloadListener, boolean isOnMainThread) {
        if (downloadListener == null) {
            return null;
        }
        return new ListenerStub(downloadListener, isOnMainThread);
    }

    public static IDownloadNotificationListener wrapStatus(DownloadNotificationListener downloadStatusChangeListener) {
        if (downloadStatusChangeListener == null) {
            return null;
        }
        return new ListenerStubDelegate(downloadStatusChangeListener);
    }

    public static RemoteService wrapCallback(RemoteCallback remoteCallback) {
        if (remoteCallback == null) {
            return null;
        }
        return new RemoteCallbackAdapter(remoteCallback);
    }

    public static TaskInfoHandlerAidl wrapTaskInfo(TaskInfoHandler downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }
        return new TaskInfoHandlerAdapter(downloadInfo);
    }

    /**
     * ItemFilter becomes a DownloadForbiddenHandler here; unwrapMonitor converts the other way
     * through PermissionCheckAdapter, and unwrapBuilder uses that for the item filter.
     */
    public static DownloadForbiddenHandler wrapMonitor(ItemFilter downloadMonitor) {
        if (downloadMonitor == null) {
            return null;
        }
        return new ItemFilterAdapter(downloadMonitor);
    }

    public static RemoteUriResolver wrapRecord(UriResolver downloadModel) {
        if (downloadModel == null) {
            return null;
        }
        return new UriResolverProxy(downloadModel);
    }

    /**
     * A RemoteProgress is wrapped as a DownloadForbiddenCallback; unwrapProgress maps the types
     * back, and unwrapBuilder passes the result to setProgressHandler.
     */
    public static DownloadForbiddenCallback wrapProgress(RemoteProgress downloadProgressListenerEntry) {
        if (downloadProgressListenerEntry == null) {
            return null;
        }
        return new ProgressHandlerAdapter(downloadProgressListenerEntry);
    }

    /**
     * ProgressReporter is wrapped as a DiskSpaceHandler; unwrapSession reverses the types, and
     * unwrapBuilder passes the result to setDiskSpaceHandler.
     */
    public static DiskSpaceHandler wrapSession(ProgressReporter downloadReqEntry) {
        if (downloadReqEntry == null) {
            return null;
        }
        return new DiskSpaceHandlerAdapter(downloadReqEntry);
    }

    /**
     * Cancelable becomes DiskSpaceCallbackAidl; unwrapConfig reverses it, and unwrapBuilder passes
     * the result to setDiskSpaceCallback.
     */
    public static DiskSpaceCallbackAidl wrapConfig(Cancelable downloadReqSyncEntry) {
        if (downloadReqSyncEntry == null) {
            return null;
        }
        return new DiskSpaceCallbackAdapter(downloadReqSyncEntry);
    }

    public static RequestQueueHandlerAidl wrapQueue(RequestQueueHandler downloadReqQueueEntry) {
        if (downloadReqQueueEntry == null) {
            return null;
        }
        return new RequestQueueHandlerAdapter(downloadReqQueueEntry);
    }

    /**
     * The method name aside, this pairs with unwrapFilter over SizeHolder and SizeHolderAidl;
     * unwrapBuilder relies on unwrapFilter for the builder's size holder.
     */
    public static SizeHolderAidl wrapFilter(SizeHolder taskSchedulerEntry) {
        if (taskSchedulerEntry == null) {
            return null;
        }
        return new SizeHolderAdapter(taskSchedulerEntry);
    }

    /**
     * Maps a local IndexSource to a ChunkCountCalculator; unwrapOptions maps back, and
     * unwrapBuilder uses that for the chunk count calculator.
     */
    public static ChunkCountCalculator wrapOptions(IndexSource downloadRunnableEntry) {
        if (downloadRunnableEntry == null) {
            return null;
        }
        return new ChunkCountCalculatorAdapter(downloadRunnableEntry);
    }

    /**
     * A local TaskEntryHandler becomes a BinderStub; unwrapResolver turns a BinderStub back, and
     * unwrapBuilder reads that stub through getBinderStub().
     */
    public static BinderStub wrapResolver(TaskEntryHandler downloadTaskEntry) {
        if (downloadTaskEntry == null) {
            return null;
        }
        return new TaskEntryHandlerAdapter(downloadTaskEntry);
    }

    public static TaskSettingsAidl wrapSettings(TaskSettings settings) {
        if (settings == null) {
            return null;
        }
        return new TaskSettingsAdapter(settings);
    }

    /**
     * The reverse of wrapSettings: a settings object received over the binder becomes a local
     * TaskSettings through TaskSettingsProxy.
     */
    public static TaskSettings unwrapSettings(TaskSettingsAidl settings) {
        if (settings == null) {
            return null;
        }
        return new TaskSettingsProxy(settings);
    }

    public static ProgressReporter unwrapSession(DiskSpaceHandler session) {
        if (session == null) {
            return null;
        }
        return new RemoteProgressCallback(session);
    }

    public static Cancelable unwrapConfig(DiskSpaceCallbackAidl config) {
        if (config == null) {
            return null;
        }
        return new DiskSpaceCallbackProxy(config);
    }

    public static UriResolver unwrapRecord(RemoteUriResolver downloadModel) {
        if (downloadModel == null) {
            return null;
        }
        return new UriResolverAdapter(downloadModel);
    }

    public static TaskInfoHandler unwrapTaskInfo(TaskInfoHandlerAidl downloadInfo) {
        if (downloadInfo == null) {
            return null;
        }
        return new TaskInfoHandlerProxy(downloadInfo);
    }

    public static TaskEntryHandler unwrapResolver(BinderStub downloadTaskEntry) {
        if (downloadTaskEntry == null) {
            return null;
        }
        return new TaskEntryHandlerProxy(downloadTaskEntry);
    }

    public static RemoteProgress unwrapProgress(DownloadForbiddenCallback downloadProgressListenerEntry) {
        if (downloadProgressListenerEntry == null) {
            return null;
        }
        return new ProgressHandlerProxy(downloadProgressListenerEntry);
    }

    /**
     * Rebuilds one type's listeners from the remote builder into a SparseArray keyed by each
     * remote listener's getListenerHashCode(). Null entries are skipped, and if two listeners report the same id
     * the later one replaces the earlier. A RemoteException from any call propagates to the
     * caller.
     */
    public static void copyListeners(DownloadTaskBuilder builder, DownloadTaskAidl downloadManagerAidlBuilder, ListenerType listenerType) throws RemoteException {
        // A new array on each call, so it holds only the listeners of this one listenerType read
        // in this pass.
        SparseArray<DownloadListener> listeners = new SparseArray<>();
        // The count is fetched again on every pass, one remote call each time, so a count that
        // changes mid-loop changes how many indices are read. The ListenerType ordinal is the type code
        // across the binder, so both sides must order its constants the same way.
        for (int i = 0; i < downloadManagerAidlBuilder.getListenerCount(listenerType.ordinal()); i++) {
            DownloadListenerAidl downloadListenerAidl = downloadManagerAidlBuilder.getListener(listenerType.ordinal(), i);
            if (downloadListenerAidl != null) {
                listeners.put(downloadListenerAidl.getListenerHashCode(), unwrapListener(downloadListenerAidl));
            }
        }
        // Still called when the remote side reports no listeners, in which case it receives an
        // empty array.
        builder.setListeners(listeners, listenerType);
    }

    public static ItemFilter unwrapMonitor(DownloadForbiddenHandler downloadMonitor) {
        if (downloadMonitor == null) {
            return null;
        }
        return new PermissionCheckAdapter(downloadMonitor);
    }

    /**
     * Each call builds a new RemoteDownloadListener, so unwrapping the same AIDL listener twice
     * yields two distinct local objects.
     */
    public static DownloadListener unwrapListener(DownloadListenerAidl downloadListenerAidl) {
        if (downloadListenerAidl == null) {
            return null;
        }
        return new RemoteDownloadListener(downloadListenerAidl);
    }

    public static DownloadNotificationListener unwrapStatus(IDownloadNotificationListener downloadNotificationListener) {
        if (downloadNotificationListener == null) {
            return null;
        }
        return new DownloadNotificationListenerProxy(downloadNotificationListener);
    }

    /**
     * Returns null both for null input and when any remote call throws RemoteException, so a
     * caller cannot tell the two cases apart from the result.
     */
    public static DownloadTaskBuilder unwrapBuilder(DownloadTaskAidl downloadManagerAidlBuilder) {
        if (downloadManagerAidlBuilder == null) {
            return null;
        }
        try {
            // The builder is seeded with the remote download info first; each component below is
            // then read from the remote builder and converted with the matching unwrap helper.
            DownloadTaskBuilder builder = new DownloadTaskBuilder(downloadManagerAidlBuilder.getDownloadInfo());
            // The setters are chained, so each must return the builder. A component the remote
            // side lacks is set to null rather than skipped.
            builder.setTaskSettings(unwrapSettings(downloadManagerAidlBuilder.getTaskSettings())).setChunkCountCalculator(unwrapOptions(downloadManagerAidlBuilder.getChunkCountCalculator())).setRequestQueueHandler(unwrapQueue(downloadManagerAidlBuilder.getRequestQueueHandler())).setItemFilter(unwrapMonitor(downloadManagerAidlBuilder.getDownloadForbiddenHandler()))
                    .setProgressHandler(unwrapProgress(downloadManagerAidlBuilder.getProgressHandler())).setTaskEntryHandler(unwrapResolver(downloadManagerAidlBuilder.getBinderStub())).setSizeHolder(unwrapFilter(downloadManagerAidlBuilder.getSizeHolder())).setDiskSpaceCallback(unwrapConfig(downloadManagerAidlBuilder.getDiskSpaceCallback()))
                    .setDiskSpaceHandler(unwrapSession(downloadManagerAidlBuilder.getDiskSpaceHandler())).setUriResolver(unwrapRecord(downloadManagerAidlBuilder.getRemoteUriResolver()));
            // Single listeners are keyed by the AIDL object's hashCode, while copyListeners keys
            // by getListenerHashCode(), so the two keys for one listener need not match.
            DownloadListenerAidl downloadListenerAidl = downloadManagerAidlBuilder.getSingleListener(ListenerType.MAIN.ordinal());
            if (downloadListenerAidl != null) {
                builder.setMainListener(downloadListenerAidl.hashCode(), unwrapListener(downloadListenerAidl));
            }
            downloadListenerAidl = downloadManagerAidlBuilder.getSingleListener(ListenerType.SUB.ordinal());
            if (downloadListenerAidl != null) {
                builder.setSubListener(downloadListenerAidl.hashCode(), unwrapListener(downloadListenerAidl));
            }
            downloadListenerAidl = downloadManagerAidlBuilder.getSingleListener(ListenerType.NOTIFICATION.ordinal());
            if (downloadListenerAidl != null) {
                builder.setNotificationListener(downloadListenerAidl.hashCode(), unwrapListener(downloadListenerAidl));
            }
            // Lists are copied after the single listeners, in the order MAIN, SUB, NOTIFICATION.
            copyListeners(builder, downloadManagerAidlBuilder, ListenerType.MAIN);
            copyListeners(builder, downloadManagerAidlBuilder, ListenerType.SUB);
            copyListeners(builder, downloadManagerAidlBuilder, ListenerType.NOTIFICATION);
            return builder;
        } catch (RemoteException e) {
            // The exception is only printed. Any builder built so far is dropped, including after
            // a failure inside copyListeners.
            e.printStackTrace();
            return null;
        }
    }

    public static IndexSource unwrapOptions(ChunkCountCalculator downloadRunnableEntry) {
        if (downloadRunnableEntry == null) {
            return null;
        }
        return new RemoteIndexSource(downloadRunnableEntry);
    }

    public static RequestQueueHandler unwrapQueue(RequestQueueHandlerAidl downloadReqQueueEntry) {
        if (downloadReqQueueEntry == null) {
            return null;
        }
        return new RequestQueueHandlerProxy(downloadReqQueueEntry);
    }

    public static SizeHolder unwrapFilter(SizeHolderAidl taskSchedulerEntry) {
        if (taskSchedulerEntry == null) {
            return null;
        }
        return new SizeHolderProxy(taskSchedulerEntry);
    }

    /**
     * Wraps a remote service as a local RemoteCallback through RemoteTaskProxy; wrapCallback goes
     * the other way with RemoteCallbackAdapter.
     */
    public static RemoteCallback unwrapCallback(RemoteService remoteService) {
        if (remoteService == null) {
            return null;
        }
        return new RemoteTaskProxy(remoteService);
    }

}
