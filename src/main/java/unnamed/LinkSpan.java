/*
 * Clickable text span drawn in a fixed color with no underline and no shadow; a tap calls
 * AppUtils.openLink with no argument, whichever widget was tapped.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LinkSpan extends ClickableSpan {
    public final int color;

    @Override
    public void onClick(@NotNull View widget) {
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        AppUtils.Companion.openLink();
    }

    @Override
    public void updateDrawState(@NonNull @NotNull TextPaint ds) {
        Intrinsics.checkParameterIsNotNull(ds, "ds");
        ds.setColor(this.color);
        ds.setUnderlineText(false);
        // Removes any shadow layer already set on the paint.
        ds.clearShadowLayer();
    }

    public LinkSpan(int color) {
        this.color = color;
    }
}
