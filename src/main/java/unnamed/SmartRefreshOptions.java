package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Options of a SmartRefreshFragment list, kept in the DialogConfig fields that the fragment and
 * RefreshPresenterBinder read:
 * <ul>
 * <li>fullScreen: nothing is loaded when the views are set up; the subclass starts the first load
 * itself (startToLoad, autoRefresh or startRefresh, e.g. from onLazyLoad).</li>
 * <li>cancelable: the first load shows the empty view's loading status.</li>
 * <li>dismissOnTouch: the first load runs through the refresh header (autoRefresh).</li>
 * <li>showLoading: pull to refresh is on (on by default here).</li>
 * <li>autoClose: load more is on (see loadMore; on by default).</li>
 * <li>enabled: nested scrolling is on (on by default).</li>
 * <li>duration: a colour for the refresh header's background, -1 for none.</li>
 * </ul>
 * The with* setters return this options object, so a chain keeps the SmartRefreshOptions type.
 */
public class SmartRefreshOptions extends DialogConfig {

    public SmartRefreshOptions() {
        withShowLoading(true);
    }

    @NotNull
    @Override
    public SmartRefreshOptions withFullScreen(boolean fullScreen) {
        super.withFullScreen(fullScreen);
        return this;
    }

    @NotNull
    @Override
    public SmartRefreshOptions withCancelable(boolean cancelable) {
        super.withCancelable(cancelable);
        return this;
    }

    @NotNull
    @Override
    public SmartRefreshOptions withDismissOnTouch(boolean dismissOnTouch) {
        super.withDismissOnTouch(dismissOnTouch);
        return this;
    }

    @NotNull
    @Override
    public SmartRefreshOptions withEnabled(boolean enabled) {
        super.withEnabled(enabled);
        return this;
    }

    /**
     * Turns loading the next page at the end of the list on or off.
     */
    @NotNull
    public SmartRefreshOptions loadMore(boolean loadMore) {
        withAutoClose(loadMore);
        return this;
    }
}
