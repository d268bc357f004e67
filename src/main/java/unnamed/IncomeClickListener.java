package unnamed;

import android.view.View;

/** An income entry of the personal centre opens its schema. */
public final class IncomeClickListener implements View.OnClickListener {
    public final PageHost host;

    public IncomeClickListener(PageHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        RouteNavigator.INSTANCE.navigate(host.routeSource(), null);
    }
}
