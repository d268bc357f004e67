/*
 * Callback for an image load: success yields the bitmap with its IntTriple, path and optional
 * group id, and failure yields the exception.
 */
package unnamed;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ImageLoadCallback {
    void onSuccess(@NonNull Bitmap bitmap, @NonNull IntTriple metrics, @NonNull String path, @Nullable String groupId);
    void onFailure(@NonNull Exception e);
}
