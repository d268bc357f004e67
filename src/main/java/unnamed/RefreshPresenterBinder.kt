/*
 * Binds a SmartRefreshLayout to a refresh presenter and its view. Pull-to-refresh and load-more
 * gestures call the presenter, and its callbacks return through applyData. applyData closes the
 * layout's loading state, sets or clears the no-more-data flag and passes the list to the view.
 * The constructor applies the view's config and registers this object as both listeners, so no
 * extra setup call is needed.
 */
package unnamed

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class RefreshPresenterBinder<Data, T>(
    val refreshLayout: SmartRefreshLayout,
    val view: RefreshContract.RefreshView<T>,
    val presenter: RefreshContract.RefreshPresenter<Data, T>
) :
    OnRefreshListener,
    OnLoadMoreListener {

    init {
        // Config fields are used as they stand: isShowLoading sets refresh, isEnabled sets nested
        // scroll and isAutoClose sets load-more. A duration other than -1 is applied as the header
        // background color.
        val config = view.getRefreshConfig()
        setRefreshEnabled(config.isShowLoading)
        setNestedScrollEnabled(config.isEnabled)
        setLoadMoreEnabled(config.isAutoClose)
        config.duration.takeIf { it != -1 }?.apply {
            val color = this
            refreshLayout.refreshHeader?.view?.setBackgroundColor(color)
        }
        refreshLayout.setOnRefreshListener(this as OnRefreshListener)
        refreshLayout.setOnLoadMoreListener(this as OnLoadMoreListener)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        presenter.loadMoreData(callback = { data, noMoreData ->
            applyData(false, data, noMoreData)
        })
    }

    fun refresh() {
        presenter.refreshData(callback = { data, noMoreData ->
            applyData(true, data, noMoreData)
        })
    }

    fun setLoadMoreEnabled(enable: Boolean) {
        refreshLayout.setEnableLoadMore(enable)
    }

    fun setRefreshEnabled(enable: Boolean) {
        refreshLayout.setEnableRefresh(enable)
    }

    fun setNestedScrollEnabled(enable: Boolean) {
        refreshLayout.setEnableNestedScroll(enable)
    }

    /** Opens the refresh header and loads the first page through it. */
    fun autoRefresh() {
        refreshLayout.autoRefresh()
    }

    fun finishLoading(isRefresh: Boolean = false) {
        // Header height is reset to 80 on every call, whichever state is being closed.
        refreshLayout.setHeaderHeight(80f)
        if (!isRefresh) {
            refreshLayout.finishLoadMore()
        } else {
            refreshLayout.finishRefresh()
        }
    }

    private fun applyData(isRefresh: Boolean, data: List<T>?, noMoreData: Boolean) {
        val layout = refreshLayout
        if (isRefresh) {
            layout.finishRefresh()
            // Resetting clears a no-more-data state left by an earlier load, so load-more works
            // again on the new first page.
            if (noMoreData) layout.finishLoadMoreWithNoMoreData()
            else layout.resetNoMoreData()
            view.finishRefresh(data ?: ArrayList())
            if (data == null || data.isEmpty()) view.onEmptyStatusChanged(0)
            else view.onEmptyStatusChanged(3)
        } else {
            // Load-more leaves the empty status untouched, and a null page reaches the view as an
            // empty list.
            if (noMoreData) {
                layout.finishLoadMoreWithNoMoreData()
                view.noMoreData()
            } else layout.finishLoadMore()
            view.finishLoadMore(data ?: emptyList<T>())
        }
    }
}
