/*
 * Counts bytes as they pass through an okio source and reports the running total, with the
 * response body's content length, to the callback held by the owning DownloadResponseBody.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import org.jetbrains.annotations.NotNull;

public final class ProgressSource extends ForwardingSource {
  public long bytesRead;
  public final DownloadResponseBody owner;
  public final Source upstream;

  // Counts the bytes read so far and reports them; the last flag marks the end of the stream.
  @Override public long read(@NotNull Buffer sink, long byteCount) throws IOException {
    Intrinsics.checkParameterIsNotNull(sink, "sink");
    long read = super.read(sink, byteCount);
    // read returns -1 at the end of the stream, and that value adds nothing; reads of 8192 and
    // then -1 leave bytesRead at 8192.
    bytesRead += read != -1L ? read : 0L;

    ProgressCallback2 callback = DownloadResponseBody.getCallback(owner);
    // With no callback set, the count still grows.
    if (callback != null) {
      callback.onProgress(bytesRead, DownloadResponseBody.getBody(owner).contentLength(), read == -1L);
    }
    return read;
  }

  public ProgressSource(DownloadResponseBody owner, Source upstream, Source source) {
    super(source);
    this.owner = owner;
    this.upstream = upstream;
  }
}
