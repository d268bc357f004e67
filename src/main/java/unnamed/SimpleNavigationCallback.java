package unnamed;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

/**
 * An ARouter navigation callback that only logs a route that was not found.
 */
public class SimpleNavigationCallback implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
        android.util.Log.w("ARouter", "route not found: " + postcard.getPath());
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
    }
}
