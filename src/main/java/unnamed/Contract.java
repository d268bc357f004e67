package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * The owner of a PanelManager (a dialog fragment or a popup window): told of every click on a
 * view of the panel that has an id.
 */
public interface Contract {

    void bindClickListeners(@NotNull View view);
}
