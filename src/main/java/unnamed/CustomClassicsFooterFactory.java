/*
 * Supplies the default refresh footer for SmartRefreshLayout: each call builds a new
 * CustomClassicsFooter from the given context and ignores the layout.
 */
package unnamed;

import android.content.Context;

import com.privibex.uikit.smartrefresh.header.CustomClassicsFooter;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CustomClassicsFooterFactory implements DefaultRefreshFooterCreator {
    /**
     * One shared instance; the factory keeps no state, so a single object can serve every layout.
     */
    public static final CustomClassicsFooterFactory INSTANCE = new CustomClassicsFooterFactory();

    @Override
    @NotNull
    public final CustomClassicsFooter createRefreshFooter(@NotNull Context context, @NotNull RefreshLayout layout) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The layout is null-checked even though it is not read, so a null layout still throws.
        Intrinsics.checkParameterIsNotNull(layout, "<anonymous parameter 1>");
        return new CustomClassicsFooter(context);
    }
}
