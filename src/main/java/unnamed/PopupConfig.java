/*
 * Holds settings for a popup built from a DialogBuilder: the required builder, an index, a count,
 * a background resource id and an optional PopupWindow dismiss listener. index, count and bgResId
 * start at -1 and are plain public fields. Only the listener has a setter, and it returns this so
 * calls can be chained.
 */
package unnamed;

import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PopupConfig {
    public int count;
    @NotNull
    public final DialogBuilder builder;
    public int index;
    @Nullable
    public PopupWindow.OnDismissListener onDismissListener;
    // Background of the popup's content container; -1 means none.
    public int bgResId;

    public final int getIndex() {
        return this.index;
    }

    @NotNull
    public final DialogBuilder getBuilder() {
        return this.builder;
    }

    @Nullable
    public final PopupWindow.OnDismissListener getOnDismissListener() {
        return this.onDismissListener;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getBgResId() {
        return this.bgResId;
    }

    public PopupConfig(@NotNull DialogBuilder dialogBuilder) {
        // A null builder throws here, with the message naming the parameter builder, before any
        // field is set.
        Intrinsics.checkParameterIsNotNull(dialogBuilder, "builder");
        this.builder = dialogBuilder;
        this.index = -1;
        this.count = -1;
        this.bgResId = -1;
    }

    @NotNull
    public final PopupConfig setOnDismissListener(@Nullable PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
