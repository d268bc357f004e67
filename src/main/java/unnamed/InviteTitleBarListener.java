package unnamed;

import android.app.Activity;
import android.view.View;

import com.privibex.uikit.widget.titlebar.TitleBarLayout;
import com.zx.pzhixin.module.me.fragment.InviteFragment;

/**
 * The invite screen's title bar: the back button closes the screen, the right title opens the
 * schema that ud/invite gave with it.
 */
public final class InviteTitleBarListener implements TitleBarLayout.TitleBarListener {
    public final InviteFragment fragment;

    public InviteTitleBarListener(InviteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(View view, int action) {
        if (action == TitleBarView.ACTION_LEFT_BUTTON) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else if (action == TitleBarView.ACTION_RIGHT_TEXT) {
            String schema = fragment.getRightTitleSchema();
            if (schema != null && !schema.isEmpty()) {
                RouteNavigator.INSTANCE.navigate(schema, null);
            }
        }
    }
}
