/*
 * Callback receiving a DialogViewHolder2 and a DialogFragment, both declared non-null.
 */
package unnamed;

import android.support.v4.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

public interface DialogCallback {
    void onDialogEvent(@NotNull DialogViewHolder2 dialogViewHolder, @NotNull DialogFragment dialogFragment);
}
