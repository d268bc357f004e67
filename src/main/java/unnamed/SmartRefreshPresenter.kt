package unnamed

/**
 * Loads the pages of a SmartRefreshFragment list: the request's url and parameters plus "page"
 * (from 1), parsed into Data. CallbackObserver hands each answer to the view's handleResult and,
 * unless that takes it, its items to the callback (a page that is not full is the last).
 */
class SmartRefreshPresenter<Data : PagedList<T>, T>(
    private val requestApi: RequestApi<Data>,
    private val view: RefreshContract.SmartRefreshView<Data, T>?
) : RefreshContract.RefreshPresenter<Data, T> {

    /** The page being loaded, from 1. */
    private var pageIndex = 1

    override fun refreshData(callback: (data: List<T>?, noMoreData: Boolean) -> Unit) {
        pageIndex = 1
        load(callback)
    }

    override fun loadMoreData(callback: (data: List<T>?, noMoreData: Boolean) -> Unit) {
        pageIndex++
        load(callback)
    }

    private fun load(callback: (data: List<T>?, noMoreData: Boolean) -> Unit) {
        // The request's parameters are read at each load, so a parameter a subclass changes
        // (a sort, a date) applies to the next page or refresh.
        val params = LinkedHashMap<String, String?>(requestApi.params)
        params["page"] = pageIndex.toString()
        RetrofitClient.get(requestApi.url ?: "", params, CallbackObserver(requestApi, this, callback))
    }

    companion object {
        @JvmStatic
        fun getView(presenter: SmartRefreshPresenter<*, *>): RefreshContract.SmartRefreshView<*, *>? =
            presenter.view

        @JvmStatic
        fun getPageIndex(presenter: SmartRefreshPresenter<*, *>): Int = presenter.pageIndex
    }
}
