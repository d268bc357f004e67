/*
 * Mutable settings for one download. The constructor fixes the context and URL. Every other field
 * starts at its default and changes through a chained setter, or by assigning the public field
 * where there is no setter. Getters return fields exactly as stored, and nothing here checks or
 * combines them. Defaults are the APK MIME type, a 150 ms minimum interval, ENQUEUE_NONE, enabled,
 * check enabled and toast shown; auto-install and open-after-download are off, the other flags are
 * false, the other references are null and retryCount is 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;

import com.ss.android.socialbase.downloader.constants.EnqueueType;

import java.util.List;

public class DownloadRequest {
    /**
     * Always the application context, set once by the constructor, so this field never holds an
     * Activity.
     */
    public Context context;
    public String url;
    public String fileName;
    public String destinationDir;
    public String description;
    public String packageName;
    public boolean autoInstall = false;
    public boolean showNotification;
    public boolean autoResume;
    public boolean silentInstall;
    public boolean resumable;
    public boolean forceRedownload;
    public String mimeType = "application/vnd.android.package-archive";
    public List<com.ss.android.socialbase.downloader.model.HttpHeader> extraHeaders;
    public String userAgent;
    public String referer;
    public boolean silentMode;
    public boolean ignoreNetwork;
    public TaskNotification config; // 任务自己的Notification config
    public DownloadHandler handler;
    public boolean showToast = true;
    public boolean openAfterDownload = false;
    public NotifierFactory notifier;
    public DownloadMonitor monitor;
    /**
     * Stays 150 unless setMinIntervalMs replaces it; any int, including zero or a negative one, is
     * accepted.
     */
    public int minIntervalMs = 150;
    public int retryCount; // 自动重试的次数
    public boolean forceRetry;
    public boolean checkEnabled = true;
    public boolean quietMode;
    public RemoteCallback retryPolicy; // 针对本DownloadRequest的重试逻辑
    /**
     * The only field meant to hold an Activity; it has no setter and changes only by direct
     * assignment.
     */
    public Activity activity;
    /**
     * setEnqueueType stores whatever it is given, so this default can become null.
     */
    public EnqueueType enqueueType = EnqueueType.ENQUEUE_NONE;

    /**
     * downloadListener, finishListener, config, notifier, monitor, retryPolicy, interceptor,
     * showToast, quietMode and activity have no setter and change only through their public
     * fields.
     */
    public SizeHolder downloadListener;
    public DownloadListener startListener;
    public DownloadListener finishListener;
    public boolean bypassCache;
    public boolean enabled = true;
    public UriResolver chunkStrategy;
    public DownloadNotifier interceptor;

    /**
     * Both arguments are marked non-null; a null context fails at getApplicationContext with a
     * NullPointerException.
     */
    public DownloadRequest(@NonNull Context context, @NonNull String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    /**
     * This getter and the ones after it return the stored field unchanged, with no fallback for
     * null.
     */
    public String getMimeType() {
        return mimeType;
    }

    public boolean isBypassCache() {
        return bypassCache;
    }

    public TaskNotification getConfig() {
        return config;
    }

    public DownloadHandler getHandler() {
        return handler;
    }

    public boolean isResumable() {
        return resumable;
    }

    public boolean isForceRedownload() {
        return forceRedownload;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isSilentInstall() {
        return silentInstall;
    }

    public boolean isIgnoreNetwork() {
        return ignoreNetwork;
    }

    public DownloadMonitor getMonitor() {
        return monitor;
    }

    public int getMinIntervalMs() {
        return minIntervalMs;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isForceRetry() {
        return forceRetry;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    public boolean isCheckEnabled() {
        return checkEnabled;
    }

    public EnqueueType getEnqueueType() {
        return enqueueType;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    public String getDestinationDir() {
        return destinationDir;
    }

    public SizeHolder getDownloadListener() {
        return downloadListener;
    }

    public NotifierFactory getNotifier() {
        return notifier;
    }

    public DownloadNotifier getInterceptor() {
        return interceptor;
    }

    public UriResolver getChunkStrategy() {
        return chunkStrategy;
    }

    public RemoteCallback getRetryPolicy() {
        return retryPolicy;
    }

    public boolean isQuietMode() {
        return quietMode;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public String getDescription() {
        return description;
    }

    public List<com.ss.android.socialbase.downloader.model.HttpHeader> getExtraHeaders() {
        return extraHeaders;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public boolean isShowToast() {
        return showToast;
    }

    public boolean isOpenAfterDownload() {
        return openAfterDownload;
    }

    public DownloadListener getStartListener() {
        return startListener;
    }

    public DownloadListener getFinishListener() {
        return finishListener;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Setters return this, so calls chain: new DownloadRequest(ctx,
     * url).setFileName(name).setAutoInstall(true).
     */
    public DownloadRequest setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadRequest setDestinationDir(String destinationDir) {
        this.destinationDir = destinationDir;
        return this;
    }

    /**
     * The only setter whose parameter is marked non-null; the others take null wherever their type
     * allows.
     */
    public DownloadRequest setDescription(@NonNull String description) {
        this.description = description;
        return this;
    }

    public DownloadRequest setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    /**
     * Passing null replaces the APK default, and getMimeType then returns null.
     */
    public DownloadRequest setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    public DownloadRequest setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadRequest setReferer(String referer) {
        this.referer = referer;
        return this;
    }

    public DownloadRequest setSilentInstall(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    public DownloadRequest setIgnoreNetwork(boolean ignoreNetwork) {
        this.ignoreNetwork = ignoreNetwork;
        return this;
    }

    public DownloadRequest setForceRetry(boolean forceRetry) {
        this.forceRetry = forceRetry;
        return this;
    }

    public DownloadRequest setSilentMode(boolean silentMode) {
        this.silentMode = silentMode;
        return this;
    }

    public DownloadRequest setCheckEnabled(boolean checkEnabled) {
        this.checkEnabled = checkEnabled;
        return this;
    }

    public DownloadRequest setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
        return this;
    }

    /**
     * Keeps the caller's list itself, so later changes the caller makes to it appear through
     * getExtraHeaders.
     */
    public DownloadRequest setExtraHeaders(List<com.ss.android.socialbase.downloader.model.HttpHeader> extraHeaders) {
        this.extraHeaders = extraHeaders;
        return this;
    }

    public DownloadRequest setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
        return this;
    }

    public DownloadRequest setOpenAfterDownload(boolean openAfterDownload) {
        this.openAfterDownload = openAfterDownload;
        return this;
    }

    public DownloadRequest setBypassCache(boolean bypassCache) {
        this.bypassCache = bypassCache;
        return this;
    }

    public DownloadRequest setResumable(boolean resumable) {
        this.resumable = resumable;
        return this;
    }

    public DownloadRequest setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public DownloadRequest setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadRequest setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Any int, negative included, is stored unchanged.
     */
    public DownloadRequest setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }


    public DownloadRequest setStartListener(DownloadListener startListener) {
        this.startListener = startListener;
        return this;
    }

    public DownloadRequest setHandler(DownloadHandler handler) {
        this.handler = handler;
        return this;
    }

    public DownloadRequest setMinIntervalMs(int minIntervalMs) {
        this.minIntervalMs = minIntervalMs;
        return this;
    }

    public DownloadRequest setEnqueueType(EnqueueType type) {
        this.enqueueType = type;
        return this;
    }

    /**
     * Stored as given; getChunkStrategy returns this same UriResolver, or null until it is set.
     */
    public DownloadRequest setChunkStrategy(UriResolver chunkStrategy) {
        this.chunkStrategy = chunkStrategy;
        return this;
    }
}
