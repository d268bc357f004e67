package unnamed

import android.os.Handler
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.File

/**
 * Follows one download: keeps its row in the download table up to date and passes each event to
 * the task's listener (info.progressListener) on the main thread. The task id is the one prepare()
 * left in info.status.
 */
class DownloadSubscriber(
    private val info: DownloadTask,
    private val mainHandler: Handler,
    private val dbHelper: DownloadDao
) : Observer<DownloadTask>, DownloadProgressListener {

    private val id = info.status
    var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
        onStart()
    }

    // The body has been written: the file length is both the bytes so far and the total (status -3).
    override fun onNext(task: DownloadTask) {
        val length = File(task.path ?: "").length()
        task.progress = length
        task.total = length
        dbHelper.markCompleted(id, length)
        finish()
        onComplete(task)
    }

    override fun onComplete() {
    }

    override fun onError(throwable: Throwable) {
        dbHelper.markError(id, throwable.toString())
        finish()
        mainHandler.post { info.progressListener?.onError(throwable) }
    }

    // From ProgressSource: the bytes read from this response and the response's length (-1 if unknown).
    override fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
        val current = info.progress + bytesRead
        val total = if (contentLength < 0) -1L else info.progress + contentLength
        dbHelper.updateProgress(id, 2, current, total)
        onProgress(current, total)
    }

    override fun onStart() {
        dbHelper.updateProgress(id, 2, info.progress, info.total)
        mainHandler.post { info.progressListener?.onStart() }
    }

    override fun onProgress(current: Long, total: Long) {
        mainHandler.post { info.progressListener?.onProgress(current, total) }
    }

    override fun onComplete(task: DownloadTask) {
        mainHandler.post { info.progressListener?.onComplete(task) }
    }

    override fun onPause() {
        dbHelper.markPaused(id)
        mainHandler.post { info.progressListener?.onPause() }
    }

    override fun onStop() {
        mainHandler.post { info.progressListener?.onStop() }
    }

    override fun onSpeedUpdate(speed: Long, units: Long) {
        mainHandler.post { info.progressListener?.onSpeedUpdate(speed, units) }
    }

    override fun onRetry() {
        mainHandler.post { info.progressListener?.onRetry() }
    }

    // The task may be started again once its subscriber is gone from the manager.
    private fun finish() {
        DownloadManager.instance.subscriberMap.remove(id)
    }
}
