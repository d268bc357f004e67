/*
 * Holds the settings for one bitmap compression: size bounds, output format, quality, a name and
 * path, and an IntTriple callback. All fields are public and mutable, and the getters return them
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

public class CompressConfig {

    public int maxWidth;
    public int maxHeight;
    public Bitmap.CompressFormat compressFormat;
    public int quality;
    public String name;
    public String path;
    public IntTriple callback;

    /**
     * Stores each argument as given, with no range or null checks, so any int bound or quality and
     * null strings or callback are accepted.
     */
    public CompressConfig(int maxWidth, int maxHeight, Bitmap.CompressFormat compressFormat,
                          int quality, String name, String path, IntTriple callback) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.compressFormat = compressFormat;//png jpg webp格式
        this.quality = quality;
        this.name = name;
        this.path = path;
        this.callback = callback;
    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public int getQuality() {
        return quality;
    }

    public IntTriple getCallback() {
        return callback;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
