package unnamed;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zx.pzhixin.module.search.GoodsSearchActivity;

/**
 * The cancel button of the search screen: hides the keyboard and leaves the screen.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final GoodsSearchActivity activity;

    public CancelClickListener(GoodsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(activity);
        activity.finish();
    }
}
