/*
 * Filters okdownload callbacks by task id. removeTask marks an id, and while it is marked the
 * resume, connect and progress callbacks are dropped. taskStart clears the mark before passing the
 * start on, and taskEnd consumes it. All callbacks share the marks through one synchronized set.
 */
package unnamed;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The okdownload Listener1Assist that AbstractDownloadListener hands its callbacks to. A task that
 * was removed gets no further callbacks until it starts again.
 */
public class ListenerDelegate extends Listener1Assist {
    /**
     * The listener this assist reports to.
     */
    public interface Owner extends Listener1Assist.Listener1Callback {
    }

    /**
     * Holds ids rather than tasks, so a mark matches any DownloadTask object with that id.
     */
    private final Set<Integer> removedTasks = Collections.synchronizedSet(new HashSet<>());

    public void removeTask(DownloadTask task) {
        removedTasks.add(task.getId());
    }

    @Override
    public void taskStart(DownloadTask task) {
        // The mark is cleared before super, so a restarted task reports again from its start.
        removedTasks.remove(task.getId());
        super.taskStart(task);
    }

    @Override
    public void downloadFromBeginning(DownloadTask task, BreakpointInfo info, ResumeFailedCause cause) {
        if (!removedTasks.contains(task.getId())) {
            super.downloadFromBeginning(task, info, cause);
        }
    }

    @Override
    public void downloadFromBreakpoint(DownloadTask task, BreakpointInfo info) {
        if (!removedTasks.contains(task.getId())) {
            super.downloadFromBreakpoint(task, info);
        }
    }

    @Override
    public void connectEnd(DownloadTask task) {
        if (!removedTasks.contains(task.getId())) {
            super.connectEnd(task);
        }
    }

    @Override
    public void fetchProgress(DownloadTask task, long increaseBytes) {
        if (!removedTasks.contains(task.getId())) {
            super.fetchProgress(task, increaseBytes);
        }
    }

    @Override
    public void taskEnd(DownloadTask task, EndCause cause, Exception realCause) {
        // remove is true only for a marked id, so a removed task's end is not reported and its
        // mark is dropped, leaving later runs of that id unfiltered.
        if (!removedTasks.remove(task.getId())) {
            super.taskEnd(task, cause, realCause);
        }
    }
}
