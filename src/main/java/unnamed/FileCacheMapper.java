/*
 * A mapping step that writes a response body to the file at the task's path through
 * DownloadManager.writeFile, then emits the same task downstream. The write runs synchronously on
 * whatever scheduler runs the map.
 */
package unnamed;

import io.reactivex.functions.Function;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

/**
 * 文件缓存映射函数
 * 将字节流写入文件
 */
public final class FileCacheMapper<T, R> implements Function<T, R> {
    public final DownloadManager helper;
    public final DownloadTask task;

    @NotNull
    public final DownloadTask apply(@NotNull ResponseBody it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        helper.writeFile(it, new File(task.getPath()), task);
        return task;
    }

    /**
     * Items are cast to ResponseBody, so any other item type fails with ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return apply((ResponseBody) o);
    }

    public FileCacheMapper(DownloadManager helper, DownloadTask task) {
        this.helper = helper;
        this.task = task;
    }
}
