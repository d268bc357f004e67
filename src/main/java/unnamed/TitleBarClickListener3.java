/*
 * Click handler that reports a click to the title bar's listener as action code 5; it does nothing
 * when no listener is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import com.privibex.uikit.widget.titlebar.TitleBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TitleBarClickListener3 implements View.OnClickListener {

    /**
     * The index, attributes, attribute ids and context are stored, but onClick reads only
     * titleBar.
     */
    public final int index;
    public final TypedArray attributes;
    public final int[] attrIds;
    public final TitleBarLayout titleBar;
    public final Context context;

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so a listener set after this handler was attached
        // still receives the click.
        TitleBarLayout.TitleBarListener leftIconListener = this.titleBar.getTitleBarListener();
        if (leftIconListener != null) {
            Intrinsics.checkExpressionValueIsNotNull(v, "v");
            leftIconListener.onAction((View) v, 5);
        }

    }

    public TitleBarClickListener3(int index, TypedArray attributes, int[] attrIds, TitleBarLayout titleBar, Context context) {
        this.index = index;
        this.attributes = attributes;
        this.attrIds = attrIds;
        this.titleBar = titleBar;
        this.context = context;
    }
}
