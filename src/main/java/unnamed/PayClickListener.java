/*
 * On each click, navigates to the route read from the PayViewModel at that moment, with null as
 * the second argument.
 */
package unnamed;

import android.view.View;

public final class PayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        RouteNavigator.INSTANCE.navigate(viewModel.getRoute(), null);
    }

    public PayClickListener(PayViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final PayViewModel viewModel;
}
