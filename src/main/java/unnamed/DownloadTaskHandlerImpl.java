package unnamed;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/**
 * A download listener that also takes the extra status (-7) that DownloadTaskDispatcher sends only
 * to listeners of this kind.
 */
public interface DownloadTaskHandlerImpl extends DownloadListener {
    void handleExtraStatus(DownloadInfo info);
}
