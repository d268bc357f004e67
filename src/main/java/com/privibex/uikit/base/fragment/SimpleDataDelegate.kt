package com.privibex.uikit.base.fragment

import unnamed.JsonCallback
import unnamed.RequestApi
import unnamed.RetrofitClient

/**
 * Loads the answer of the view's request and hands it to the view, showing the loading dialog
 * meanwhile.
 */
class SimpleDataDelegate<T>(
    private val requestApi: RequestApi<T>,
    private val view: SimpleDataContract.View<T>
) {

    fun loadData() {
        view.showLoading()
        RetrofitClient.get(requestApi.url ?: "", requestApi.params, object : JsonCallback<T>(requestApi.clazz) {
            override fun onSuccess(msg: String?, data: T?, raw: String?) {
                view.dismissLoading()
                view.handleResult(data)
            }

            override fun onError(e: Throwable, raw: String?): Boolean {
                view.dismissLoading()
                view.onResultError(e, raw)
                return false
            }
        })
    }
}
