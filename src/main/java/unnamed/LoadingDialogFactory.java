/*
 * An app initializer that ignores the context beyond a null check and creates a new
 * LoadingDialogHolder with the uikit_dialog_loading layout on every call. It passes itself to the
 * holder, so the holder can reach the stored application.
 */
package unnamed;

import android.content.Context;

import com.zx.pzhixin.R;
import com.zx.pzhixin.application.PinPinApplication;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoadingDialogFactory implements AppInitializer {
    public final PinPinApplication application;

    public LoadingDialogFactory(PinPinApplication application) {
        this.application = application;
    }

    @NotNull
    @Override
    public DialogViewHolder initialize(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new LoadingDialogHolder(this, R.layout.uikit_dialog_loading);
    }
}
