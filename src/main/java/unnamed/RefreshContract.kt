package unnamed

import android.view.View

/**
 * What a paged refresh list (SmartRefreshFragment) and its presenter ask of each other.
 * RefreshPresenterBinder joins them to the SmartRefreshLayout.
 */
interface RefreshContract {

    /** The view side that RefreshPresenterBinder fills. */
    interface RefreshView<T> {
        /** The options the binder applies to the refresh layout. */
        fun getRefreshConfig(): DialogConfig

        /** A first page arrived: it replaces the list. */
        fun finishRefresh(data: List<T>)

        /** A further page arrived: it is added to the list. */
        fun finishLoadMore(data: List<T>)

        /** 0 empty, 1 loading, 2 error, 3 content shown. */
        fun onEmptyStatusChanged(status: Int)

        /** The last page has been loaded. */
        fun noMoreData()
    }

    interface SmartRefreshView<Data, T> : RefreshView<T> {
        fun smartRefreshOptions(): SmartRefreshOptions

        override fun getRefreshConfig(): DialogConfig = smartRefreshOptions()

        fun createHeaderView(): View?

        fun createFooterView(): View?

        /**
         * Sees each page (pageIndex from 1) before its items reach the list. Returning true keeps
         * the items from being handed on.
         */
        fun handleResult(resultData: Data?, pageIndex: Int): Boolean

        /** Sees a failed load (its message is shown as a toast). Returning true keeps the list from being told. */
        fun handleError(e: Throwable, originalResponse: String?): Boolean
    }

    interface RefreshPresenter<Data, T> {
        /**
         * Loads the first page; the callback gets its items (null when the load failed) and
         * whether no page follows.
         */
        fun refreshData(callback: (data: List<T>?, noMoreData: Boolean) -> Unit)

        /** Loads the page after the last one loaded; the callback as for refreshData. */
        fun loadMoreData(callback: (data: List<T>?, noMoreData: Boolean) -> Unit)
    }
}
