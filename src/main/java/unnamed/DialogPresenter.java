package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Shows a dialog while some work runs: show gives the callback that the work runs when it is done,
 * from any thread, and the dialog is then dismissed on the main thread (DismissTask).
 */
public class DialogPresenter {
    public final DialogHolder dialogHolder = new DialogHolder();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Runnable show(Dialog dialog) {
        dialogHolder.setDialog(dialog);
        dialog.show();
        return new DoneCallback(this);
    }

    /** The work's done signal. */
    public static final class DoneCallback implements Runnable {
        public final DialogPresenter presenter;

        public DoneCallback(DialogPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void run() {
            presenter.handler.post(new DismissTask(this));
        }
    }
}
