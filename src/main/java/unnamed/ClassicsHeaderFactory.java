package unnamed;

import android.content.Context;

import com.privibex.uikit.smartrefresh.header.CustomClassicsHeader;

/**
 * Stateless, so the single INSTANCE can be shared; each call returns a new header and only
 * null-checks the layout.
 */
public final class ClassicsHeaderFactory implements RefreshHeaderCreator {
    public static final ClassicsHeaderFactory INSTANCE = new ClassicsHeaderFactory();

    public ClassicsHeaderFactory() {
    }

    @Override
    @NotNull
    public final CustomClassicsHeader createRefreshHeader(@NotNull Context context, @NotNull RefreshLayout refreshLayout) {
        KotlinChecks.checkParameterIsNotNull(context, "context");
        KotlinChecks.checkParameterIsNotNull(refreshLayout, "<anonymous parameter 1>");
        return new CustomClassicsHeader(context);
    }
}
