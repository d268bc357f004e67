/*
 * Converts between dp, sp and pixels using the display metrics of a Context. The View and Fragment
 * overloads call getContext and forward to the Context versions. dp values scale by density and sp
 * values scale by scaledDensity. Conversions to pixels cast to int, which drops the fraction
 * instead of rounding, while conversions from pixels return a float. The Fragment overloads throw
 * a NullPointerException through Intrinsics.throwNpe when the fragment has no Context, for example
 * before it is attached.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.DimenRes;
import android.support.v4.app.Fragment;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DimensionsKt {

    /**
     * The cast truncates: density 2.0 and dip 1.5 give 3, but density 1.5 and dip 1.0 give 1.5,
     * which becomes 1.
     */
    public static final int dipToPx(@NotNull Context $this$dip, float dip) {
        Resources resources = $this$dip.getResources();
        return (int) (dip * resources.getDisplayMetrics().density);
    }

    public static final int dipToPx(@NotNull Context $this$dip, int dip) {
        Resources resources = $this$dip.getResources();
        return (int) (((float) dip) * resources.getDisplayMetrics().density);
    }

    /**
     * Example: 300 px at density 2.0 gives 150.0 dp; the float result keeps fractions such as 0.5
     * dp.
     */
    public static final float pxToDp(@NotNull Context $this$px2dp, int px) {
        Resources resources = $this$px2dp.getResources();
        return ((float) px) / resources.getDisplayMetrics().density;
    }

    /**
     * scaledDensity includes the user's font scale, so the same px gives fewer sp when the font
     * setting is larger.
     */
    public static final float pxToSp(@NotNull Context $this$px2sp, int px) {
        Resources resources = $this$px2sp.getResources();
        return ((float) px) / resources.getDisplayMetrics().scaledDensity;
    }

    /**
     * Example: scaledDensity 3.0 and 14 sp give 42 px.
     */
    public static final int spToPx(@NotNull Context $this$sp, int sp) {
        Resources resources = $this$sp.getResources();
        return (int) (((float) sp) * resources.getDisplayMetrics().scaledDensity);
    }

    /**
     * Unlike the cast-based conversions, getDimensionPixelSize rounds the resource value and keeps
     * a nonzero size at least one pixel.
     */
    public static final int dimenToPx(@NotNull Context $this$dimen, @DimenRes int dimen) {
        return $this$dimen.getResources().getDimensionPixelSize(dimen);
    }

    /**
     * Keeps fractional sp before the cast, e.g. 12.5 sp at scaledDensity 2.0 gives 25 px.
     */
    public static final int spToPx(@NotNull Context $this$sp, float sp) {
        Resources resources = $this$sp.getResources();
        return (int) (resources.getDisplayMetrics().scaledDensity * sp);
    }

    /**
     * View overloads do not check getContext for null, unlike the Fragment overloads below.
     */
    public static final float pxToDp(@NotNull View $this$px2dp, int px) {
        Context context = $this$px2dp.getContext();
        return pxToDp(context, px);
    }

    public static final float pxToSp(@NotNull View $this$px2sp, int px) {
        Context context = $this$px2sp.getContext();
        return pxToSp(context, px);
    }

    public static final int spToPx(@NotNull View $this$sp, int sp) {
        Context context = $this$sp.getContext();
        return spToPx(context, sp);
    }

    public static final int dipToPx(@NotNull View $this$dip, float dip) {
        Context context = $this$dip.getContext();
        return dipToPx(context, dip);
    }

    public static final int dipToPx(@NotNull View $this$dip, int dip) {
        Context context = $this$dip.getContext();
        return dipToPx(context, dip);
    }

    /**
     * Fragment.getContext is null while the fragment is detached, so callers must use this only
     * while it is attached.
     */
    public static final float pxToDp(@NotNull Fragment $this$px2dp, int px) {
        Context context = $this$px2dp.getContext();
        if (context != null) {
            return pxToDp(context, px);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public static final float pxToSp(@NotNull Fragment $this$px2sp, int px) {
        Context context = $this$px2sp.getContext();
        if (context != null) {
            return pxToSp(context, px);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public static final int spToPx(@NotNull Fragment $this$sp, int sp) {
        Context context = $this$sp.getContext();
        if (context != null) {
            return spToPx(context, sp);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public static final int dimenToPx(@NotNull View $this$dimen, @DimenRes int dimen) {
        Context context = $this$dimen.getContext();
        return dimenToPx(context, dimen);
    }

    public static final int spToPx(@NotNull View $this$sp, float sp) {
        Context context = $this$sp.getContext();
        return spToPx(context, sp);
    }

    public static final int dipToPx(@NotNull Fragment $this$dip, float dip) {
        Context context = $this$dip.getContext();
        if (context != null) {
            return dipToPx(context, dip);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public static final int dipToPx(@NotNull Fragment $this$dip, int dip) {
        Context context = $this$dip.getContext();
        if (context != null) {
            return dipToPx(context, dip);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Same null rule as the other Fragment overloads, then the resource size is read through the
     * Context.
     */
    public static final int dimenToPx(@NotNull Fragment $this$dimen, @DimenRes int dimen) {
        Context context = $this$dimen.getContext();
        if (context != null) {
            return dimenToPx(context, dimen);
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public static final int spToPx(@NotNull Fragment $this$sp, float sp) {
        Context context = $this$sp.getContext();
        if (context != null) {
            return spToPx(context, sp);
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
