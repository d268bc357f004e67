/*
 * Forwards a click to the TitleBarLayout's listener as action 2. The listener is looked up at
 * click time, so one set after construction still receives the click, and the click is ignored
 * while no listener is set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import com.privibex.uikit.widget.titlebar.TitleBarLayout;

public final class TitleBarClickListener implements View.OnClickListener {
    public final int position;
    public final TypedArray typedArray;
    public final TitleBarLayout titleBar;
    public final Context context;

    @Override
    public final void onClick(View v) {
        TitleBarLayout.TitleBarListener titleBarListener = titleBar.getTitleBarListener();
        if (titleBarListener != null) {
            titleBarListener.onAction(v, 2);
        }
    }

    public TitleBarClickListener(int position, TypedArray typedArray, TitleBarLayout titleBar, Context context) {
        this.position = position;
        this.typedArray = typedArray;
        this.titleBar = titleBar;
        this.context = context;
    }
}
