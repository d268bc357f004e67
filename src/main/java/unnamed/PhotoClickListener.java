/*
 * Finishes whatever activity the tapped view belongs to, which ends the photo preview.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zx.pzhixin.common.activity.PhotoPreviewActivity;

/**
 * A tap on a previewed photo closes the preview.
 */
public final class PhotoClickListener implements View.OnClickListener {
    public final PhotoPreviewActivity.PreviewPagerAdapter adapter;

    public PhotoClickListener(PhotoPreviewActivity.PreviewPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        // When the view's context is not an Activity itself, the tap does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
