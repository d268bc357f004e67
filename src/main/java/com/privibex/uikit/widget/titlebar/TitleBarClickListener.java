package com.privibex.uikit.widget.titlebar;

import android.view.View;

/**
 * Click listener of one item (left, centre or right) of a TitleBarLayout.
 */
public interface TitleBarClickListener extends View.OnClickListener {
}
