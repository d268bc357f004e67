package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Given by PanelManager to a ListContentHolder: passes a clicked item to the DialogBuilder's item
 * listener, when the panel belongs to a PopupWindowHelper.
 */
public final class PanelItemClickListener implements AdapterView.OnItemClickListener {
    public final PanelManager panelManager;

    public PanelItemClickListener(PanelManager panelManager) {
        this.panelManager = panelManager;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ItemActionListener listener = panelManager.builder.getItemClickListener();
        Contract owner = PanelManager.getContract(panelManager);
        if (listener != null && owner instanceof PopupWindowHelper) {
            listener.onItemAction((PopupWindowHelper) owner, parent.getItemAtPosition(position), view, position);
        }
    }
}
