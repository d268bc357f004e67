package unnamed;

import io.reactivex.functions.Function;

import java.io.File;

/**
 * 文件缓存映射函数
 * 将字节流写入文件
 */
public final class FileCacheMapper<T, R> implements Function {
    public final DownloadManager helper;
    public final DownloadTask task;

    @vja
    public final DownloadTask apply(@vja DownloadResponseBody it) {
        mY.f(it, "it");
        DownloadManager.writeFile(helper, it, new File(task.getPath()), task);
        return task;
    }

    @Override
    public Object apply(Object o) {
        // Any input that is not a DownloadResponseBody throws ClassCastException here.
        return apply((DownloadResponseBody) o);
    }

    public FileCacheMapper(DownloadManager helper, DownloadTask task) {
        this.helper = helper;
        this.task = task;
    }
}
