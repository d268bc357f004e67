package unnamed;

import android.content.res.Resources;

/**
 * Dimension conversion with the system display density.
 */
public final class DimenUtil {

    private DimenUtil() {
    }

    /** dp to whole pixels, rounded to the nearest pixel. */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
