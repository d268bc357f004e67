/*
 * Shared default-header creator for SmartRefreshLayout that returns a new CustomMaterialHeader for
 * each call, built from the context alone.
 */
package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.privibex.uikit.smartrefresh.header.CustomMaterialHeader;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RefreshHeaderFactory implements DefaultRefreshHeaderCreator {

    /**
     * Set once in the static block; the class holds no state, so this one object can serve every
     * layout.
     */
    public static final RefreshHeaderFactory instance;

    @Override
    @NotNull
    public final CustomMaterialHeader createRefreshHeader(@NotNull Context context, @NotNull RefreshLayout layout) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The layout is only null-checked, under a generic label, and never used afterwards.
        Intrinsics.checkParameterIsNotNull(layout, "<anonymous parameter 1>");
        return new CustomMaterialHeader(context);
    }

    static {
        RefreshHeaderFactory factory = new RefreshHeaderFactory();
        instance = factory;
    }
}
