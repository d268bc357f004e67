package unnamed;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Heights of the system bars in pixels, read from the system resources. Each is 0 when the system
 * defines none.
 */
public final class SystemBarUtils {

    private SystemBarUtils() {
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    /** The action bar height of the system's default theme (its actionBarSize attribute). */
    public static float getActionBarSize() {
        Resources resources = Resources.getSystem();
        Resources.Theme theme = resources.newTheme();
        theme.applyStyle(android.R.style.Theme_DeviceDefault, true);
        TypedValue value = new TypedValue();
        if (theme.resolveAttribute(android.R.attr.actionBarSize, value, true)
                && value.type == TypedValue.TYPE_DIMENSION) {
            return TypedValue.complexToDimension(value.data, resources.getDisplayMetrics());
        }
        return 0f;
    }

    public static int getActionBarHeight() {
        return Math.round(getActionBarSize());
    }

    private static int systemDimen(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
