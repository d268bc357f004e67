package unnamed;

import android.support.v4.app.DialogFragment;

public interface DialogCallback {
    /**
     * Called with the dialog's view holder and its fragment; neither may be null.
     */
    void onDialogEvent(@NotNull DialogViewHolder dialogViewHolder, @NotNull DialogFragment dialogFragment);
}
