/*
 * Stand-in for the ByteDance downloader SDK (com.ss.android.socialbase, part of the Pangle ad SDK), not
 * served by any registry: one byte range of a download (obfuscated f.b).
 */
package com.ss.android.socialbase.downloader.model;

public class DownloadChunk {
    private final int id;
    private final int chunkIndex;
    private final long startOffset;
    private final long curOffset;
    private final long endOffset;

    public DownloadChunk(int id, int chunkIndex, long startOffset, long curOffset, long endOffset) {
        this.id = id;
        this.chunkIndex = chunkIndex;
        this.startOffset = startOffset;
        this.curOffset = curOffset;
        this.endOffset = endOffset;
    }

    /** The id of the download this chunk belongs to. */
    public int getId() {
        return id;
    }

    public int getChunkIndex() {
        return chunkIndex;
    }

    public long getStartOffset() {
        return startOffset;
    }

    public long getEndOffset() {
        return endOffset;
    }

    public long getCurOffset() {
        return curOffset;
    }
}
