package unnamed;

public interface SegmentListener {

    /**
     * Receives the chunk, its segment event and the segment's index.
     */
    void onSegmentEvent(com.ss.android.socialbase.downloader.f.c chunk,
            com.ss.android.socialbase.downloader.d.a segmentEvent, int segmentIndex);

}
