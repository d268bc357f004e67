/*
 * Runs resumable HTTP file downloads and records them through a DAO. start registers one
 * subscriber per task id, builds or reuses a Retrofit service whose OkHttp client reports progress
 * through an interceptor, and inserts a database entity. It then requests bytes from the task's
 * current progress onward and passes the mapped response to the subscriber. writeFile copies a
 * response body into a memory-mapped region of the target file, using getRandomAccessFile to
 * create the file, check free space and size it. canContinue and canReuse judge a stored record
 * against the file on disk.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import com.privibex.rxframework.retrofit.download.db.DownloadDaoEntity
import com.privibex.rxframework.retrofit.download.exception.FileDownloadOutOfSpaceException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.util.concurrent.TimeUnit
import kotlin.jvm.Throws
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class DownloadManager private constructor() {

    /**
     * Created on first use and handed to every subscriber, so inserts and checks all share one
     * DAO.
     */
    private val dbHelper: DownloadDao by lazy {
        DownloadDao()
    }

    companion object {
        val instance: DownloadManager
            get() = SingletonHolder.holder

        /**
         * 能否续传
         */
        fun canContinue(id: Int, model: DownloadDaoEntity?): Boolean {
            // Resuming needs a record, a regular file at its path, a nonzero soFar, and a file
            // length between soFar and total. Example: soFar 500, total 1000 and a 800 byte file
            // pass; a 400 byte file is rejected as dirty.
            if (model == null) {
                DownloadLogger.INSTANCE.info("DownloadManager", "can't continue %d model == null", id)
                return false
            }
            val file = File(model.path)
            val exists = file.exists()
            val directory = file.isDirectory
            if (!exists || directory) {
                DownloadLogger.INSTANCE.info("DownloadManager", "can't continue %d file not suit, exists[%B], directory[%B]", id, exists, directory)
                return false
            }
            val fileLength = file.length()
            if (model.soFar == 0L) {
                DownloadLogger.INSTANCE.info("DownloadManager", "can't continue %d the downloaded-record is zero.", id)
                return false
            }
            // && binds tighter than ||, so a total of -1 skips the upper bound and only the lower
            // bound applies.
            if (fileLength < model.soFar || model.total != -1L && fileLength > model.total) {
                DownloadLogger.INSTANCE.info("DownloadManager", "can't continue %d dirty data fileLength[%d] soFar[%d] total[%d]", id, fileLength, model.soFar, model.total)
                return false
            }
            return true
        }

        fun canReuse(id: Int, downloadDaoEntity: DownloadDaoEntity?): Boolean {
            // Reuse requires the record's status to be exactly -3, soFar equal to total, and a
            // regular file whose length equals total.
            if (downloadDaoEntity == null) {
                DownloadLogger.INSTANCE.info("DownloadManager", "can't reuse %d model not exist", id)
                return false
            }
            val status = downloadDaoEntity.status
            if (status != -3) {
                DownloadLogger.INSTANCE.info("DownloadManager", "can't reuse %d status not completed %s", id, status)
                return false
            }

            if (downloadDaoEntity.soFar != downloadDaoEntity.total) {
                DownloadLogger.INSTANCE.info("DownloadManager", "can't reuse %d soFar[%d] not equal total[%d]", id, downloadDaoEntity.soFar, downloadDaoEntity.total)
                return false
            }

            var file = File(downloadDaoEntity.path)
            var result = true
            if (!file.exists() || !file.isFile) {
                result = false
                DownloadLogger.INSTANCE.info("DownloadManager", "can't reuse %d file not exists", id)
            }

            // This runs even when the file check failed; a missing file reports length 0, so
            // result can only stay false or become false here.
            if (file.length() != downloadDaoEntity.total) {
                result = false
                DownloadLogger.INSTANCE.info("DownloadManager", "can't reuse %d file length[%d] not equal total[%d]", id, file.length(), downloadDaoEntity.total)
            }
            return result
        }
    }

    private object SingletonHolder {
        /**
         * Created when SingletonHolder is first touched through instance; the private constructor
         * leaves this as the only way to get a manager.
         */
        val holder = DownloadManager()
    }

    /**
     * Tasks whose Retrofit service has already been built; membership depends on DownloadTask
     * equality.
     */
    val downloadInfoSet: MutableSet<DownloadTask> = mutableSetOf()

    /**
     * Active subscribers by task id; an entry blocks a second start of the same id, and pause
     * removes it.
     */
    val subscriberMap: MutableMap<Int, DownloadSubscriber> = mutableMapOf()
    val mainHandler = Handler(Looper.getMainLooper())

    fun start(info: DownloadTask) {
        // Runs before status is read, because the status value is then used as both the map key
        // and the entity id.
        info.prepare()
        val id = info.status
        // A repeated start only shows a toast and returns, leaving the running subscriber and map
        // untouched.
        if (subscriberMap.containsKey(id)) {
            DownloadLogger.INSTANCE.info("DownloadManager", "downloading")
            AppContext.toast("正在下载,请勿重复下载")
            return
        }
        DownloadLogger.INSTANCE.info("DownloadManager", "start download")
        val subscriber = DownloadSubscriber(info = info, mainHandler = mainHandler, dbHelper = dbHelper)
        // Registered before the request is made, so another start for this id is refused from here
        // on.
        subscriberMap.put(id, subscriber)
        // The service built for an info is stored in info.downloadService and reused when the same
        // info starts again.
        val downloadInterface: ApiService? = if (downloadInfoSet.contains(info)) {
            info.downloadService
        } else {
            // The subscriber given here becomes the interceptor's progress listener; a later start
            // of the same task reuses this service, so its interceptor still holds this first
            // subscriber.
            buildDownloadService(info.url, info.interval, subscriber).create(ApiService::class.java).apply { info.downloadService = this }.also { downloadInfoSet.add(info) }
        }


        val entity = DownloadDaoEntity()
        entity.id = id
        entity.url = info.url
        entity.path = info.path
        entity.type = info.type
        // A fresh entity holding id, url, path and type is inserted on every start, including
        // restarts.
        dbHelper.insertEntity(entity)
        // The HTTP Range header asks for everything from the offset to the end; progress 1024
        // sends "bytes=1024-". Failed requests go through RetryWhenStrategy before the mapper
        // runs.
        downloadInterface!!
                .loadInfoInRange("bytes=" + info.progress + "-", info.url)
                .compose(RxUtil.transformer())
                .retryWhen(RetryWhenStrategy())
                .map(FileCacheMapper<ResponseBody, DownloadTask>(this, info))
                .subscribe(subscriber)
    }

    /**
     * The interval is used as the connect timeout in seconds, and the base URL is derived from the
     * full download URL.
     */
    private fun buildDownloadService(url: String, connectTimeOut: Long, listener: DownloadProgressListener): Retrofit {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(connectTimeOut, TimeUnit.SECONDS)
        builder.addInterceptor(DownloadInterceptor(listener))

        val baseUrl = FileDownloadUtil.getBaseUrl(url)
        DownloadLogger.INSTANCE.info("DownloadManager", "baseUrl = $baseUrl")
        return Retrofit.Builder()
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build()
    }

    fun writeFile(responseBody: ResponseBody, file: File, info: DownloadTask) {
        val parentFile = file.parentFile
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs()
        }
        var channelOut: FileChannel? = null
        var randomAccessFile: RandomAccessFile? = null
        var inputStream: InputStream? = null
        try {
            // With no known total the body is the whole file; otherwise the body is the remainder.
            // Example: progress 300, total nonzero and body 700 give 1000 bytes, and the mapped
            // region covers 700 bytes starting at offset 300.
            val totalFileSize: Long = if (info.total == 0L) responseBody.contentLength() else info.progress + responseBody.contentLength()

            val buffer = ByteArray(1024 * 4)
            val contentLength = totalFileSize - info.progress
            inputStream = responseBody.byteStream()
            // The file is opened in append mode only when the task already knows a total; it is
            // resized to totalFileSize either way.
            randomAccessFile = getRandomAccessFile(info.path, info.total > 0, totalFileSize, info.progress)
            channelOut = randomAccessFile.channel
            // 从已下载的位置开始映射文件写入
            val mappedBuffer = channelOut.map(FileChannel.MapMode.READ_WRITE, info.progress, contentLength)
            var length: Int
            // Copies the stream in 4 KB chunks until read returns -1; a body longer than the
            // mapped region makes put throw BufferOverflowException.
            while (true) {
                length = inputStream.read(buffer)
                if (length == -1) {
                    break
                }
                mappedBuffer.put(buffer, 0, length)
            }
        } catch (e: Exception) {
            // The exception is printed and rethrown, so the caller still sees the failure; finally
            // closes whatever was opened.
            e.printStackTrace()
            throw e
        } finally {
            randomAccessFile?.close()
            channelOut?.close()
            inputStream?.close()
        }
    }

    /**
     * Rejects a null path or a directory and creates the file if it is missing. When totalBytes is
     * positive it checks free space and sets the file length before returning the open file.
     */
    @Throws(IOException::class)
    private fun getRandomAccessFile(path: String?, append: Boolean, totalBytes: Long, seekToOffset: Long): RandomAccessFile {
        if (path == null) {
            throw RuntimeException("found invalid internal destination path, empty")
        }
        val targetFile = File(path)
        if (targetFile.exists() && targetFile.isDirectory) {
            throw RuntimeException(String.format(
                    "found invalid internal destination path[%s], & path is directory[%B]",
                    path, targetFile.isDirectory))
        }

        if (!targetFile.exists() && !targetFile.createNewFile()) {
            throw IOException(String.format("create new file error  %s", targetFile.absolutePath))
        }

        val randomAccessFile = RandomAccessFile(targetFile, "rw")

        if (totalBytes > 0) {
            val sourceLength = randomAccessFile.length()
            // Only the growth needs free space: a 200 byte file with totalBytes 1000 needs 800
            // free bytes, and the file is closed before the exception is thrown.
            val newLength = totalBytes - sourceLength
            val freeSpaceBytes = FileDownloadUtil.getAvailableSpace(path)
            if (freeSpaceBytes < newLength) {
                randomAccessFile.close()
                throw FileDownloadOutOfSpaceException(freeSpaceBytes, newLength, sourceLength)
            }
            // Grows or truncates the file to exactly totalBytes, so the mapped region in writeFile
            // lies inside it.
            randomAccessFile.setLength(totalBytes)
        }

        if (append) {
            randomAccessFile.seek(seekToOffset)
        }
        return randomAccessFile
    }

    fun pauseAll() {

    }

    fun pause(info: DownloadTask) {
        // The status is set to -2 whether or not a subscriber is found; the lookup key is computed
        // from url and path.
        info.status = -2
        val id = FileDownloadUtil.getCacheKey(info.url, info.path)
        if (subscriberMap.containsKey(id)) {
            val subscriber = subscriberMap[id]
            // Disposing ends the subscription, and removing the entry lets a later start for this
            // id proceed.
            subscriber?.disposable?.dispose()
            subscriberMap.remove(id)
        }
    }

    fun stopAll() {

    }

    fun stop(info: DownloadTask) {

    }

    fun checkDownloading(url: String, path: String) {
        // Uses the same url and path cache key as pause and hands it to the DAO.
        val targetId = FileDownloadUtil.getCacheKey(url, path)
        dbHelper.checkDownloading(targetId)
    }

    fun remove(info: DownloadTask) {

    }

}
