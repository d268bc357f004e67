/*
 * Supplies shared defaults for SmartRefresh layouts: initialize sets an 80 header height, lets the
 * header move the content, and keeps load-more usable on short lists, while turning off
 * over-scroll bounce, over-scroll drag and pure scroll mode.
 */
package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DefaultLayoutConfigurator implements DefaultRefreshInitializer {
    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final DefaultLayoutConfigurator INSTANCE = new DefaultLayoutConfigurator();

    @Override
    public final void initialize(@NotNull Context context, @NotNull RefreshLayout layout) {
        Intrinsics.checkParameterIsNotNull(context, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(layout, "layout");
        layout.setHeaderHeight(80.0F);
        layout.setEnableHeaderTranslationContent(true);
        layout.setEnableOverScrollBounce(false);
        layout.setEnableLoadMoreWhenContentNotFull(true);
        layout.setEnablePureScrollMode(false);
        layout.setEnableOverScrollDrag(false);
        layout.setDisableContentWhenLoading(false);
    }
}
