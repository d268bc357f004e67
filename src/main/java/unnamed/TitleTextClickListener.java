package unnamed;

import android.view.View;

/**
 * Click on a title bar's text item: handed to the builder's click listener, if one was given.
 */
public class TitleTextClickListener implements View.OnClickListener {
    public final TitleBarView titleBar;

    public TitleTextClickListener(TitleBarView titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener listener = TitleBarView.clickListenerOf(titleBar);
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
