package unnamed;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import java.util.List;

/**
 * Where the downloader keeps the info of its tasks.
 */
public interface DownloadCache {
    DownloadInfo getDownloadInfo(int id);

    List<DownloadInfo> getAllDownloadInfo();

    void removeDownloadInfo(int id);
}
