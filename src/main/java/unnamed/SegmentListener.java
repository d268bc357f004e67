/*
 * A callback for one segment's event that receives the download info, an error and the segment
 * index.
 */
package unnamed;

public interface SegmentListener {

    void onSegmentEvent(com.ss.android.socialbase.downloader.model.DownloadInfo chunk,
            com.ss.android.socialbase.downloader.exception.BaseException error, int segmentIndex);

}
