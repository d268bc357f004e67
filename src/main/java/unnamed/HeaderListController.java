package unnamed;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView with an optional header row above its items: a tap on an item goes to the callback with
 * the item's own position (ItemClickListener); the header takes no taps.
 */
public class HeaderListController {
    private final ListView listView;
    private View headerView;
    private OnItemClickCallback onItemClickCallback;

    public HeaderListController(ListView listView) {
        this.listView = listView;
        listView.setOnItemClickListener(new ItemClickListener(this));
    }

    public void setHeaderView(View headerView) {
        if (this.headerView != null) {
            listView.removeHeaderView(this.headerView);
        }
        this.headerView = headerView;
        if (headerView != null) {
            listView.addHeaderView(headerView, null, false);
        }
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    public static View getHeaderView(HeaderListController controller) {
        return controller.headerView;
    }

    public static OnItemClickCallback getOnItemClickCallback(HeaderListController controller) {
        return controller.onItemClickCallback;
    }
}
