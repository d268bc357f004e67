package unnamed;

import android.content.Context;

/**
 * Another name of DensityUtil for dp to pixel conversion (the context form reads the same display
 * metrics).
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return DensityUtil.dp2px(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dp2px(dp);
    }
}
