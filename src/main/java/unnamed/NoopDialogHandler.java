/*
 * Dialog callback that does nothing beyond the null checks, which throw if the view holder or the
 * fragment is null.
 */
package unnamed;

import android.support.v4.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NoopDialogHandler implements DialogCallback {
    @Override
    public void onDialogEvent(@NotNull DialogViewHolder2 viewHolder, @NotNull DialogFragment dialogFragment) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(dialogFragment, "dialogFragment");
    }
}
