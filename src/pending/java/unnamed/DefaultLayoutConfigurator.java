package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * A shared instance that only sets options on the given layout.
 */
public final class DefaultLayoutConfigurator implements DefaultRefreshInitializer {
    public static final DefaultLayoutConfigurator INSTANCE = new DefaultLayoutConfigurator();

    @Override
    public final void initialize(@NotNull Context context, @NotNull RefreshLayout layout) {
        // The context is never read, but it is still checked for null.
        Intrinsics.checkParameterIsNotNull(context, "<anonymous parameter 0>");
        Intrinsics.checkParameterIsNotNull(layout, "layout");
        layout.f(80.0F);
        layout.h(true);
        layout.d(false);
        layout.q(true);
        layout.a(false);
        layout.m(false);
        layout.l(false);
    }
}
