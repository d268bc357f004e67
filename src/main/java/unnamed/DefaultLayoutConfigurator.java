package unnamed;

import android.content.Context;

/**
 * A shared instance that only sets options on the given layout.
 */
public final class DefaultLayoutConfigurator implements LayoutConfigurator {
    public static final DefaultLayoutConfigurator INSTANCE = new DefaultLayoutConfigurator();

    @Override
    public final void configure(@NotNull Context context, @NotNull RefreshLayout layout) {
        // The context is never read, but it is still checked for null.
        Intrinsics.f(context, "<anonymous parameter 0>");
        Intrinsics.f(layout, "layout");
        layout.f(80.0F);
        layout.h(true);
        layout.d(false);
        layout.q(true);
        layout.a(false);
        layout.m(false);
        layout.l(false);
    }
}
