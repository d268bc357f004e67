/*
 * Click listener that clears everything in the given FootPrintFragment through its static clearAll
 * helper, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.zx.pzhixin.module.me.fragment.FootPrintFragment;

public final class FootPrintClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View it) {
    FootPrintFragment.clearAll(fragment);
  }

  public FootPrintClickListener(FootPrintFragment fragment) {
    this.fragment = fragment;
  }

  public final FootPrintFragment fragment;
}
