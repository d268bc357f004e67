/*
 * Reports a failed space check with its three byte counts, kept both as fields and in the message,
 * so a caller can read them without parsing text. As an IOException it fits any I/O throws clause.
 */
package com.privibex.rxframework.retrofit.download.exception;

import java.io.IOException;

/**
 * Thrown when the free space at the target path is less than the bytes still to be written.
 */
public class FileDownloadOutOfSpaceException extends IOException {
    private final long freeSpaceBytes;
    private final long requiredSpaceBytes;
    private final long breakpointBytes;

    public FileDownloadOutOfSpaceException(long freeSpaceBytes, long requiredSpaceBytes, long breakpointBytes) {
        // The message gives breakpoint, required and free space in that order, the reverse of the
        // constructor's parameter order.
        super(String.format("The file is too large to store, breakpoint in bytes: %d, required space in bytes: %d, but free space in bytes: %d",
                breakpointBytes, requiredSpaceBytes, freeSpaceBytes));
        this.freeSpaceBytes = freeSpaceBytes;
        this.requiredSpaceBytes = requiredSpaceBytes;
        this.breakpointBytes = breakpointBytes;
    }

    public long getFreeSpaceBytes() {
        return freeSpaceBytes;
    }

    public long getRequiredSpaceBytes() {
        return requiredSpaceBytes;
    }

    public long getBreakpointBytes() {
        return breakpointBytes;
    }
}
