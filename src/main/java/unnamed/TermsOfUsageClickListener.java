package unnamed;

import android.view.View;

/**
 * The terms line of the login screen: opens the agreement page of the configuration.
 */
public final class TermsOfUsageClickListener implements View.OnClickListener {
    private final H5PageConfig agreement;

    public TermsOfUsageClickListener(H5PageConfig agreement) {
        this.agreement = agreement;
    }

    @Override
    public void onClick(View v) {
        RouteNavigator.INSTANCE.navigate(agreement.getRoute(), null);
    }
}
