package unnamed;

import android.view.View;

/**
 * Set by PanelManager on each panel view that has an id; passes the clicked view to the panel's
 * owner.
 */
public final class PanelClickListener implements View.OnClickListener {
    public final PanelManager panelManager;

    public PanelClickListener(PanelManager panelManager) {
        this.panelManager = panelManager;
    }

    @Override
    public void onClick(View view) {
        PanelManager.getContract(panelManager).bindClickListeners(view);
    }
}
