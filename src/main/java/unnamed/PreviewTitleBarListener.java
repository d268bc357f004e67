package unnamed;

import android.view.View;

import com.privibex.uikit.widget.titlebar.TitleBarLayout;
import com.zx.pzhixin.common.activity.PhotoPreviewActivity;

/**
 * The preview's title bar: the left side goes back, the right text (保存) saves the current photo.
 */
public final class PreviewTitleBarListener implements TitleBarLayout.TitleBarListener {
    public final PhotoPreviewActivity activity;

    public PreviewTitleBarListener(PhotoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(View view, int action) {
        if (action == TitleBarView.ACTION_LEFT_TEXT || action == TitleBarView.ACTION_LEFT_BUTTON) {
            activity.finish();
        } else if (action == TitleBarView.ACTION_RIGHT_TEXT || action == TitleBarView.ACTION_RIGHT_BUTTON) {
            PhotoPreviewActivity.saveOf(activity);
        }
    }
}
