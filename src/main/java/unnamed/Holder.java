package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The content of a dialog or popup panel: builds its view and takes the header and footer the
 * DialogBuilder was given.
 */
public interface Holder {

    void addHeader(@NotNull View view, boolean fixed);

    void addFooter(@NotNull View view, boolean fixed);

    /**
     * Inflates the holder's view for the given parent, without attaching it.
     */
    @NotNull
    View getView(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent);

    @Nullable
    View getHeader();

    @Nullable
    View getFooter();

    /**
     * The content view inside the holder's view, once getView has built it.
     */
    @Nullable
    View getInflatedView();
}
