package unnamed;

import android.view.View;

/**
 * The banner of the search screen: opens the schema it carries.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final BannerEntity banner;

    public BannerClickListener(BannerEntity banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        RouteNavigator.INSTANCE.navigate(banner.getUrlSchema(), null);
    }
}
