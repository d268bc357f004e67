package unnamed;

import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final String title;
    public final String url;

    @Override
    public final void onClick(View it) {
        // Only url is passed. Mask 2 lets navigate$default fill in the second argument itself.
        RouteNavigator.navigate$default(RouteNavigator.INSTANCE, url, (String) null, 2, (Object) null);
    }

    public LinkClickListener(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
