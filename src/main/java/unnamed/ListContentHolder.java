package unnamed;

import android.widget.AdapterView;
import android.widget.BaseAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Holder whose content is a list: PanelManager gives it the DialogBuilder's adapter and a
 * listener for its item clicks.
 */
public interface ListContentHolder extends Holder {

    void setAdapter(@Nullable BaseAdapter adapter);

    void setOnItemClickListener(@NotNull AdapterView.OnItemClickListener listener);
}
