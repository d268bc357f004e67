/*
 * Holds a title and a url, and on each click opens the url through RouteNavigator.
 */
package unnamed;

import android.view.View;

public final class LinkClickListener implements View.OnClickListener {
    public final String title;
    public final String url;

    @Override
    public final void onClick(View it) {
        // Only url is passed, with no callback.
        RouteNavigator.INSTANCE.navigate(url, null);
    }

    public LinkClickListener(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
