/*
 * Fills in defaults for an empty-state view builder. If no empty message has been set, it supplies
 * a default message and icon and hides the button. It then inflates a loading layout, lets the
 * application prepare it, and installs it as the builder's loading view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zx.pzhixin.R;
import com.zx.pzhixin.application.PinPinApplication;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 空数据及加载视图初始化
 */
public final class DialogLoadingRenderer implements Initializer {
    public DialogLoadingRenderer(PinPinApplication application) {
        this.application = application;
    }

    @Override
    public final void initialize(@NotNull Context context, @NotNull EmptyView.Builder builder) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // Message, icon and button are only defaulted together, so a builder that already has a
        // message keeps its own icon and button settings.
        if (builder.getEmptyParams().getMessage() == null) {
            builder.getEmptyParams().setMessage("还没有相关记录呢~");
            builder.getEmptyParams().setMessageIconResId(R.mipmap.default_general);
            builder.getEmptyParams().setShowButton(false);
        }

        View loadView = View.inflate(context, R.layout.uikit_dialog_loading, null);
        Intrinsics.checkExpressionValueIsNotNull((Object) loadView, "loadView");
        PinPinApplication.initLoadingView(application, loadView);
        builder.setLoadingView((ViewGroup) loadView);
    }

    public final PinPinApplication application;
}
