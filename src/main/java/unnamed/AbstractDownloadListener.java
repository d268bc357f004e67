/*
 * Adapts okdownload's DownloadListener so subclasses override only the callbacks they need. The
 * trial-connect, connect-start and fetch start and end callbacks are empty. Progress, the two
 * resume decisions, connect end, task end, task removal and the recover-assist flag all go to one
 * ListenerDelegate. The constructor hands this object to that delegate through setCallback, and
 * the delegate holds whatever state these forwarded calls keep.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

/**
 * 简化下载监听子类的创建,
 * 它会处理一些状态更新
 */

abstract public class AbstractDownloadListener implements DownloadListener, ListenerDelegate.Owner,TransferListener {

        /**
         * 使用监听代理处理回调状态
         */
        public final ListenerDelegate delegate;
        @Override
        public boolean isAlwaysRecoverAssistModel() {
            return delegate.isAlwaysRecoverAssistModel();
        }
        @Override
        public void setAlwaysRecoverAssistModel(boolean enabled) {
           delegate.setAlwaysRecoverAssistModel(enabled);
        }
        @Override
        public void fetchProgress(@NonNull DownloadTask task, int blockIndex, long currentOffset) {
            delegate.fetchProgress(task,currentOffset);
        }
        @Override
        public void setAlwaysRecoverAssistModelIfNotSet(boolean tracking) {
           delegate.setAlwaysRecoverAssistModelIfNotSet(tracking);
        }
        /**
         * Final, like taskEnd, so every removal reaches the delegate.
         */
        @Override
        public final void removeTask(@NonNull DownloadTask task) {
         delegate.removeTask(task);
        }
        public AbstractDownloadListener() {
            this(new ListenerDelegate());
        }

        /**
         * setCallback receives this listener before any subclass constructor body has run, so the
         * delegate can hold a subclass that is not yet fully built.
         */
        public AbstractDownloadListener(ListenerDelegate delegate) {
            this.delegate = delegate;
            this.delegate.setCallback(this);
        }

        @Override
        public void connectTrialStart(@NonNull DownloadTask task,
                                   @NonNull Map<String, List<String>> headers) {
        }

        @Override
        public void downloadFromBeginning(@NonNull DownloadTask task,
                                    @NonNull BreakpointInfo info,
                                    @NonNull ResumeFailedCause cause) {
            delegate.downloadFromBeginning(task,info,cause);
        }

        @Override
        public void downloadFromBreakpoint(@NonNull DownloadTask task, @NonNull BreakpointInfo info) {
           delegate.downloadFromBreakpoint(task,info);
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex,
                                     @NonNull Map<String, List<String>> requestHeader) {
        }

        @Override
        public void connectTrialEnd(@NonNull DownloadTask task, int blockIndex,
                                    @NonNull Map<String, List<String>> headers) {
        }

        @Override
        public void fetchStart(@NonNull DownloadTask task, int blockIndex, long contentLength) {
        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex,
                                      int responseCode,
                                      @NonNull Map<String, List<String>> responseHeader) {
         // Only the task is passed on; block index, response code and headers stop here.
         delegate.connectEnd(task);
        }

        @Override
        public void fetchEnd(@NonNull DownloadTask task, int blockIndex, long contentLength) {
        }

        /**
         * Final, so no subclass can keep the end of a task, whatever its cause or exception, from
         * reaching the delegate.
         */
        @Override
        public final void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                                 @Nullable Exception realCause) {
           delegate.taskEnd(task,cause,realCause);
        }


    }
