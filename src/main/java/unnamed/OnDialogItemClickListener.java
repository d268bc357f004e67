/*
 * Callback for a click on a view inside a DialogPlusFragment; it receives both the dialog and the
 * clicked view.
 */
package unnamed;

import android.view.View;

import com.privibex.framework.widget.dialog.DialogPlusFragment;

import org.jetbrains.annotations.NotNull;

public interface OnDialogItemClickListener {
    void onItemClick(@NotNull DialogPlusFragment dialogFragment, @NotNull View view);
}
