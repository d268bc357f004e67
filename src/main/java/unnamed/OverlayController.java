package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows a content view as an overlay on top of a host's container (in the host's own window), or in
 * a dialog. Dismissing the overlay removes the view on the container's next frame (RemoveViewRunnable)
 * and then tells the dismiss listener; a dismissed dialog tells the callback (OwnerDismissListener).
 */
public class OverlayController {
    public final Host host;
    private final View contentView;
    private boolean attached;
    private boolean showing;
    private OnDismissedListener dismissListener;
    private Callback callback;

    public OverlayController(ViewGroup container, View contentView) {
        this.host = new Host(container);
        this.contentView = contentView;
    }

    public OverlayController setOnDismissedListener(OnDismissedListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public OverlayController setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Adds the content on top of the container's other children; nothing happens while it is there. */
    public void show() {
        if (attached) {
            return;
        }
        host.container.addView(contentView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        attached = true;
        showing = true;
    }

    public void dismiss() {
        if (attached) {
            host.container.post(new RemoveViewRunnable(this));
        }
    }

    /** Shows the content in a dialog instead; its dismiss goes to the callback. */
    public Dialog showAsDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(contentView);
        dialog.setOnDismissListener(new OwnerDismissListener(this));
        dialog.show();
        return dialog;
    }

    public static View getContentView(OverlayController controller) {
        return controller.contentView;
    }

    public static void setAttached(OverlayController controller, boolean attached) {
        controller.attached = attached;
    }

    public static void setShowing(OverlayController controller, boolean showing) {
        controller.showing = showing;
    }

    public static OnDismissedListener getDismissListener(OverlayController controller) {
        return controller.dismissListener;
    }

    public static Callback getCallback(OverlayController controller) {
        return controller.callback;
    }

    /** Where the overlay goes. */
    public static final class Host {
        public final ViewGroup container;

        public Host(ViewGroup container) {
            this.container = container;
        }
    }

    /** The overlay has been taken off the container. */
    public interface OnDismissedListener {
        void onDismissed(OverlayController controller);
    }

    /** The dialog showing the content has been dismissed. */
    public interface Callback {
        void onDismiss(OverlayController controller);
    }
}
