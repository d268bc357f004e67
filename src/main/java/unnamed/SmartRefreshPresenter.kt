package unnamed

/**
 * Loads the pages of a SmartRefreshFragment list: the request's url and parameters plus "page"
 * (from 1), parsed into Data. Each page goes to the view's handleResult and then, as a list, to the
 * callback; a page whose hasMore is 0 is the last. A failed load goes to handleError; unless that
 * deals with it, a failed first page shows the error status.
 */
class SmartRefreshPresenter<Data : PagedList<T>, T>(
    private val requestApi: RequestApi<Data>,
    private val view: RefreshContract.SmartRefreshView<Data, T>
) : RefreshContract.RefreshPresenter<Data, T> {

    /** The last page loaded. */
    private var pageIndex = 0

    override fun refreshData(callback: (data: List<T>?, noMoreData: Boolean) -> Unit) {
        load(1, callback)
    }

    override fun loadMoreData(callback: (data: List<T>?, noMoreData: Boolean) -> Unit) {
        load(pageIndex + 1, callback)
    }

    private fun load(page: Int, callback: (data: List<T>?, noMoreData: Boolean) -> Unit) {
        // The request's parameters are read at each load, so a parameter a subclass changes
        // (a sort, a date) applies to the next page or refresh.
        val params = LinkedHashMap<String, String?>(requestApi.params)
        params["page"] = page.toString()
        RetrofitClient.get(requestApi.url ?: "", params, object : JsonCallback<Data>(requestApi.clazz) {
            override fun onSuccess(msg: String?, data: Data?, raw: String?) {
                pageIndex = page
                val noMoreData = data == null || data.hasMore == 0
                if (view.handleResult(data, page)) {
                    callback(emptyList(), noMoreData)
                } else {
                    callback(data?.list ?: emptyList(), noMoreData)
                }
            }

            override fun onError(e: Throwable, raw: String?): Boolean {
                val handled = view.handleError(e, raw)
                callback(null, false)
                if (!handled && page == 1) {
                    view.onEmptyStatusChanged(2)
                }
                return handled
            }
        })
    }
}
