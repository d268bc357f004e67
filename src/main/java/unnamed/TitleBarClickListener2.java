/*
 * Click listener for a TitleBarLayout view that forwards each click to the layout's
 * TitleBarListener as action 4, together with the clicked view.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import com.privibex.uikit.widget.titlebar.TitleBarLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TitleBarClickListener2 implements View.OnClickListener {
    public final Context $context;
    public final int[] $ids;
    public final int $index;
    public final TitleBarLayout this$0;
    public final TypedArray typedArray;

    public TitleBarClickListener2(int index, TypedArray typedArray, int[] ids, TitleBarLayout titleBarLayout, Context context) {
        this.$index = index;
        this.typedArray = typedArray;
        this.$ids = ids;
        this.this$0 = titleBarLayout;
        this.$context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is fetched on every click, so one set after this object was created still
        // receives the event. When no listener is set, the click is dropped.
        TitleBarLayout.TitleBarListener titleBarListener = this.this$0.getTitleBarListener();
        if (titleBarListener != null) {
            Intrinsics.checkExpressionValueIsNotNull(view, "v");
            titleBarListener.onAction(view, 4);
        }
    }
}
