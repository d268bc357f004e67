package unnamed;

import android.content.res.Resources;

/**
 * Converts dp to whole pixels with the system display density, rounding to the nearest pixel.
 * The four names are the same conversion; callers use each of them.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dip2px(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }
}
