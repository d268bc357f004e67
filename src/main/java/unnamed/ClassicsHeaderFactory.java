/*
 * Supplies SmartRefresh with its default refresh header: each call to createRefreshHeader builds a
 * new CustomClassicsHeader from the given context. The shared INSTANCE lets callers register one
 * creator.
 */
package unnamed;

import android.content.Context;

import com.privibex.uikit.smartrefresh.header.CustomClassicsHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ClassicsHeaderFactory implements DefaultRefreshHeaderCreator {
    public static final ClassicsHeaderFactory INSTANCE = new ClassicsHeaderFactory();

    public ClassicsHeaderFactory() {
    }

    @Override
    @NotNull
    public final CustomClassicsHeader createRefreshHeader(@NotNull Context context, @NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The refresh layout argument is only null-checked; the header is built from the context
        // alone.
        Intrinsics.checkParameterIsNotNull(refreshLayout, "<anonymous parameter 1>");
        return new CustomClassicsHeader(context);
    }
}
