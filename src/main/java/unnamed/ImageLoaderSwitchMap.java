/*
 * Builds two lookup tables at class load, each sized from its enum's values(), indexed by ordinal.
 * DiskCacheStrategy NONE, All, SOURCE and RESULT map to 1 through 4; TransformShape Circle and
 * Round map to 1 and 2.
 */
package unnamed;

import com.privibex.framework.imageloader.ImageLoaderOptions;

/**
 * Maps the ordinals of the image loader enums to switch case numbers.
 */
public class ImageLoaderSwitchMap {
    public static final int[] $SwitchMap$com$yim$framework$imageloader$ImageLoaderOptions$DiskCacheStrategy = new int[ImageLoaderOptions.DiskCacheStrategy.values().length];
    public static final int[] $SwitchMap$com$yim$framework$imageloader$ImageLoaderOptions$TransformShape;

    static {
        try {
            // Each assignment catches NoSuchFieldError, so a constant absent from the loaded enum
            // leaves its slot at 0, which matches no case, instead of failing class
            // initialization.
            $SwitchMap$com$yim$framework$imageloader$ImageLoaderOptions$DiskCacheStrategy[ImageLoaderOptions.DiskCacheStrategy.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yim$framework$imageloader$ImageLoaderOptions$DiskCacheStrategy[ImageLoaderOptions.DiskCacheStrategy.All.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yim$framework$imageloader$ImageLoaderOptions$DiskCacheStrategy[ImageLoaderOptions.DiskCacheStrategy.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yim$framework$imageloader$ImageLoaderOptions$DiskCacheStrategy[ImageLoaderOptions.DiskCacheStrategy.RESULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The second table is allocated only after the first is filled, and being final it is
        // assigned exactly once, here.
        $SwitchMap$com$yim$framework$imageloader$ImageLoaderOptions$TransformShape = new int[ImageLoaderOptions.TransformShape.values().length];
        try {
            $SwitchMap$com$yim$framework$imageloader$ImageLoaderOptions$TransformShape[ImageLoaderOptions.TransformShape.Circle.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$yim$framework$imageloader$ImageLoaderOptions$TransformShape[ImageLoaderOptions.TransformShape.Round.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
