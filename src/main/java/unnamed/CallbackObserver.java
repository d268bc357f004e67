/*
 * Turns a paged JSON response into a call to a two-argument callback, after first letting the
 * presenter's view claim the outcome. On success with non-null data, and on every error, the view
 * from SmartRefreshPresenter.getView is offered the result. The callback runs only when there is
 * no view or the view declines. The response class is taken from the provider.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CallbackObserver extends JsonCallback<PagedList> {
    /**
     * Called with the page's list and a has-more flag on success, or with null and true on error.
     */
    public final Function2 callback;
    public final RequestApi provider;
    public final SmartRefreshPresenter configbak;

    @Override
    public void onSuccess(@Nullable String code, @Nullable PagedList data, @Nullable String message) {
        if (data != null) {
            RefreshContract.SmartRefreshView view = SmartRefreshPresenter.getView(this.configbak);
            // Also passes the presenter's current page index, so the view can treat each page on
            // its own terms.
            if (view == null || !view.handleResult(data, SmartRefreshPresenter.getPageIndex(this.configbak))) {
                // The second argument is the negation of isFull, so a full page reports false.
                this.callback.invoke(data.getList(), !data.isFull());
            }
        }

    }

    @Override
    @Nullable
    public Class getClazz() {
        // The class used to parse the body comes from the request provider, not from this
        // observer.
        return this.provider.getClazz();
    }

    @Override
    public boolean onError(@NotNull Throwable e, @Nullable String message) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        RefreshContract.SmartRefreshView view = SmartRefreshPresenter.getView(this.configbak);
        if (view == null || !view.handleError(e, message)) {
            this.callback.invoke(null, true);
        }

        // Returns false whether or not the view handled the error.
        return false;
    }

    public CallbackObserver(RequestApi provider, SmartRefreshPresenter configbak, Function2 callback) {
        super(null, 1, null);
        this.provider = provider;
        this.configbak = configbak;
        this.callback = callback;
    }
}
