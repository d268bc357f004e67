package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener for a view inside a list item: hands the clicked view to the item's callback.
 * The holder only names the item the view belongs to; the callback needs the view alone.
 */
public final class ViewHolderClickListener implements View.OnClickListener {

    private final Function1<View, Void> listener;

    public ViewHolderClickListener(RecyclerView.ViewHolder holder, Function1<View, Void> listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.invoke(v);
        }
    }
}
