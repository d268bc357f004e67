package unnamed;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zx.pzhixin.smartrefresh.PinpinRefreshHeader;

import org.jetbrains.annotations.NotNull;

public final class RefreshHeaderFactory implements DefaultRefreshHeaderCreator {

    public static final RefreshHeaderFactory instance;

    @Override
    @NotNull
    public final PinpinRefreshHeader createRefreshHeader(@NotNull Context context, @NotNull RefreshLayout layout) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(layout, "<anonymous parameter 1>");
        // Each call builds a new header; the layout argument is null-checked and not used after
        // that.
        return new PinpinRefreshHeader(context, null, 0, 6, null);
    }

    static {
        // One shared instance, created when the class loads.
        RefreshHeaderFactory factory = new RefreshHeaderFactory();
        instance = factory;
    }
}
