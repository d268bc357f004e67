package com.privibex.uikit.base.fragment

import unnamed.RequestApi

/**
 * A screen that shows the answer of one request (SimpleDataFragment) and the delegate that loads it.
 */
interface SimpleDataContract {

    interface View<T> {
        /** The request whose answer the screen shows. */
        fun requestApi(): RequestApi<T>

        /** The parsed answer (null when the server sent no data). */
        fun handleResult(result: T?)

        /** The load failed; the message is shown as a toast after this. */
        fun onResultError(e: Throwable, originalResponse: String?)

        fun showLoading()

        fun dismissLoading()
    }
}
