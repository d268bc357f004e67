/*
 * Contract for an image-loading backend: set up with a Context, load from ImageLoaderOptions, and
 * pause or resume per Context.
 */
package unnamed;

import android.content.Context;

import com.privibex.framework.imageloader.ImageLoaderOptions;

import org.jetbrains.annotations.NotNull;

public interface ImageLoaderBridge {
    void initialize(@NotNull Context context);
    void loadImage(@NotNull ImageLoaderOptions options);
    void pause(@NotNull Context context);
    void resume(@NotNull Context context);
}
