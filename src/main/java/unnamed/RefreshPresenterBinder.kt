package unnamed

import com.scwang.smartrefresh.layout.SmartRefreshLayout

class RefreshPresenterBinder<Data, T : Any>(
    val refreshLayout: SmartRefreshLayout,
    val view: RefreshContract.RefreshView<T>,
    val presenter: RefreshContract.RefreshPresenter<Data, T>
) :
    yt,
    wt {

    init {
        val config = view.getRefreshConfig()
        setRefreshEnabled(config.isShowLoading)
        setNestedScrollEnabled(config.isEnabled)
        setLoadMoreEnabled(config.isAutoClose)
        config.duration.takeIf { it != -1 }?.apply {
            val color = this
            refreshLayout.refreshHeader?.view?.setBackgroundColor(color)
        }
        refreshLayout.a(this as yt)
        refreshLayout.a(this as wt)
    }

    override fun a(refreshLayout: jt) {
        refresh()
    }

    override fun b(refreshLayout: jt) {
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
        refreshLayout.n(enable)
    }

    fun setRefreshEnabled(enable: Boolean) {
        refreshLayout.f(enable)
    }

    fun setNestedScrollEnabled(enable: Boolean) {
        refreshLayout.s(enable)
    }

    fun finishLoading(isRefresh: Boolean = false) {
        refreshLayout.f(80f)
        if (!isRefresh) {
            refreshLayout.i()
        } else {
            refreshLayout.d()
        }
    }

    private fun applyData(isRefresh: Boolean, data: List<T>?, noMoreData: Boolean) {
        val layout = refreshLayout
        if (isRefresh) {
            layout.c()
            if (noMoreData) layout.h()
            else layout.b()
            view.finishRefresh(data ?: ArrayList())
            if (data == null || data.isEmpty()) view.onEmptyStatusChanged(0)
            else view.onEmptyStatusChanged(3)
        } else {
            if (noMoreData) {
                layout.h()
                view.noMoreData()
            } else layout.f()
            view.finishLoadMore(data ?: emptyList<T>())
        }
    }
}
