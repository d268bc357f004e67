package unnamed;

import android.content.Context;

import com.privibex.uikit.smartrefresh.header.CustomClassicsFooter;

/**
 * Shared stateless factory. Each call returns a new footer built from context alone; layout is
 * null-checked but otherwise unused.
 */
public final class CustomClassicsFooterFactory implements FooterCreator {
    public static final CustomClassicsFooterFactory INSTANCE = new CustomClassicsFooterFactory();

    @Override
    @NotNullable
    public final CustomClassicsFooter createFooter(@NotNullable Context context, @NotNullable RefreshContainer layout) {
        KtChecks.checkParameterNotNull(context, "context");
        KtChecks.checkParameterNotNull(layout, "<anonymous parameter 1>");
        return new CustomClassicsFooter(context);
    }
}
