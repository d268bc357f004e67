/*
 * Fills a dialog with the sign result's title and content, using the platform title and text1 view
 * ids of the given view holder.
 */
package unnamed;

import android.support.v4.app.DialogFragment;

import com.zx.pzhixin.module.me.entity.ScoreSignRespEntity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ScoreSignDialogBinder implements DialogCallback {
    public final ScoreSignRespEntity entity;

    @Override
    public void onDialogEvent(@NotNull DialogViewHolder2 viewHolder, @NotNull DialogFragment dialogFragment) {
        // Both arguments are checked first, so a null one throws before any text is set.
        Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
        Intrinsics.checkParameterIsNotNull(dialogFragment, "dialogFragment");
        viewHolder.setText(android.R.id.title, this.entity.getTitle()).setText(android.R.id.text1, this.entity.getContent());
    }

    public ScoreSignDialogBinder(ScoreSignRespEntity scoreSignRespEntity) {
        this.entity = scoreSignRespEntity;
    }
}
