/*
 * Looks up resource ids by name and type through Resources.getIdentifier. The first five methods
 * search the context's own package, and the last two search a caller-supplied package. Every
 * method returns 0 when no resource matches, as getIdentifier does, and also when an exception is
 * caught and printed. Callers therefore have to treat 0 as "not found".
 */
package unnamed;

import android.content.Context;

public class ResourceUtils {

    public static int getLayoutId(Context context, String layoutRes) {
        // Stays 0 if the lookup throws, the same value getIdentifier gives for an unknown name.
        int layoutId = 0;
        try {
            layoutId = context.getResources().getIdentifier(layoutRes, "layout", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layoutId;
    }

    public static int getStringId(Context context, String stringRes) {
        int string = 0;
        try {
            string = context.getResources().getIdentifier(stringRes, "string", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }

    public static int getStyleId(Context context, String styleRes) {
        int style = 0;
        try {
            style = context.getResources().getIdentifier(styleRes, "style", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return style;
    }

    public static int getWidgetId(Context context, String widgetRes) {
        int widgetId = 0;
        try {
            widgetId = context.getResources().getIdentifier(widgetRes, "id", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return widgetId;
    }

    public static int getColorId(Context context, String colorRes) {
        int colorId = 0;
        try {
            colorId = context.getResources().getIdentifier(colorRes, "color", context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return colorId;
    }

    /**
     * Unlike the methods above, searches packageName rather than the context's package, which
     * allows lookups in another package's resources.
     */
    public static int getDrawableId(Context context, String drawableRes, String packageName) {
        int drawable = 0;
        try {
            drawable = context.getResources().getIdentifier(drawableRes, "drawable", packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    public static int getAttrId(Context context, String attrID, String packageName) {
        int attrId = 0;
        try {
            attrId = context.getResources().getIdentifier(attrID, "attr", packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return attrId;
    }
}
