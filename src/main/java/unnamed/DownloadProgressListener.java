/*
 * Callback contract for a download's lifecycle, from the start through progress and speed updates
 * to completion, failure, pause, stop or retry.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DownloadProgressListener extends ProgressCallback2 {
    void onStart();

    void onProgress(long current, long total);

    void onComplete(@NotNull DownloadTask task);

    void onError(@NotNull Throwable throwable);

    void onPause();

    void onStop();

    void onSpeedUpdate(long speed, long units);

    void onRetry();
}
