/*
 * Finishes the given activity whenever the dialog it listens to is cancelled, for example by the
 * back key, so cancelling the dialog also closes the screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;

public class DeleteTaskCancelListener implements DialogInterface.OnCancelListener {
    public final DownloadTaskDeleteActivity activity;

    public DeleteTaskCancelListener(DownloadTaskDeleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.activity.finish();
    }
}
