package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zx.pzhixin.application.PinPinApplication;

/**
 * The content of the app's loading dialog: the given layout, with the loading image of the config
 * (or the default one) put in by the application.
 */
public final class LoadingDialogHolder extends DialogViewHolder {
    public final LoadingDialogFactory factory;

    public LoadingDialogHolder(LoadingDialogFactory factory, int layoutResId) {
        super(layoutResId);
        this.factory = factory;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup parent) {
        View view = super.getView(inflater, parent);
        View content = getInflatedView();
        PinPinApplication.initLoadingView(factory.application, content != null ? content : view);
        return view;
    }
}
