/*
 * Forwards item clicks to the owner's OnItemClickCallback, turning the row position into a data
 * position when a header is present; with no callback the click is ignored.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final HeaderListController owner;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> it, View view, int position, long j) {
        OnItemClickCallback callback = HeaderListController.getOnItemClickCallback(this.owner);
        if (callback != null) {
            // The item is read with the row position the adapter view reported, before any header
            // adjustment.
            Object itemAtPosition = it.getItemAtPosition(position);
            Intrinsics.checkExpressionValueIsNotNull(itemAtPosition, "parent.getItemAtPosition(position)");
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            // a header occupies the first row, so shift the position back by one
            if (HeaderListController.getHeaderView(this.owner) != null) {
                // Example: with a header, tapping the third row gives position 2, and the callback
                // receives 1.
                position--;
            }
            callback.onItemClick(itemAtPosition, view, position);
        }
    }

    public ItemClickListener(HeaderListController xf) {
        this.owner = xf;
    }
}
