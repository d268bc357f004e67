package unnamed;

import android.support.v7.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * How SmartRefreshFragment builds its RecyclerView: the layout manager, a background colour
 * resource (-1 for none), the padding (left, top, right, bottom) and the item decoration. With the
 * divider on (the default) the list gets the decoration set by addItemDecoration, or else the kit's
 * vertical divider; divider(false) gives no decoration.
 */
public class SmartRefreshRcvOptions {
    @NotNull
    private final RecyclerView.LayoutManager layoutManager;
    private int backgroundColorRes = -1;
    @NotNull
    private int[] padding = new int[]{0, 0, 0, 0};
    private boolean divider = true;
    @Nullable
    private RecyclerView.ItemDecoration itemDecoration;

    public SmartRefreshRcvOptions(@NotNull RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @NotNull
    public SmartRefreshRcvOptions backgroundColor(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    @NotNull
    public SmartRefreshRcvOptions padding(int left, int top, int right, int bottom) {
        this.padding = new int[]{left, top, right, bottom};
        return this;
    }

    @NotNull
    public SmartRefreshRcvOptions divider(boolean divider) {
        this.divider = divider;
        return this;
    }

    @NotNull
    public SmartRefreshRcvOptions addItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        return this;
    }

    @NotNull
    public RecyclerView.LayoutManager layoutManager() {
        return layoutManager;
    }

    public int backgroundColorRes() {
        return backgroundColorRes;
    }

    @NotNull
    public int[] padding() {
        return padding;
    }

    public boolean hasItemDecoration() {
        return divider;
    }

    @Nullable
    public RecyclerView.ItemDecoration itemDecoration() {
        return itemDecoration;
    }
}
