package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zx.pzhixin.module.home.widget.AdTextSwitcher;

import java.lang.ref.WeakReference;

/**
 * Moves the notice switcher on, on the main thread, at each tick of its timer.
 */
public final class AdTextSwitchHandler extends Handler {
    private final WeakReference<AdTextSwitcher> switcher;

    public AdTextSwitchHandler(AdTextSwitcher switcher, Looper looper) {
        super(looper);
        this.switcher = new WeakReference<>(switcher);
    }

    @Override
    public void handleMessage(Message msg) {
        AdTextSwitcher view = switcher.get();
        if (view != null) {
            AdTextSwitcher.doNext(view);
        }
    }
}
