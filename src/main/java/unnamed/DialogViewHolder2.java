package unnamed;

import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The views of a shown dialog, found by id under its root view; handed to a DialogCallback to
 * bind them.
 */
public class DialogViewHolder2 {
    @NotNull
    public final View view;

    public DialogViewHolder2(@NotNull View view) {
        this.view = view;
    }

    public View getView(int id) {
        return view.findViewById(id);
    }

    /**
     * Sets the text of the TextView with this id; returns this so calls can be chained.
     */
    @NotNull
    public DialogViewHolder2 setText(int id, @Nullable CharSequence text) {
        TextView textView = (TextView) getView(id);
        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }
}
