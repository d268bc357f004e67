package unnamed;

import android.content.Context;

import com.zx.pzhixin.R;
import com.zx.pzhixin.application.PinPinApplication;

public final class LoadingDialogFactory implements AppInitializer {
    public final PinPinApplication application;

    public LoadingDialogFactory(PinPinApplication application) {
        this.application = application;
    }

    @vja
    @Override
    public DialogViewHolder initialize(@vja Context context) {
        mY.f(context, "context");
        return new LoadingDialogHolder(this, R.layout.uikit_dialog_loading);
    }
}
