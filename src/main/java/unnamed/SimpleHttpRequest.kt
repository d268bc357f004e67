package unnamed

import android.os.Handler
import android.os.Looper

class SimpleHttpRequest private constructor() {
    /**
     * Built on first use and bound to the main looper, so anything posted through it runs on the
     * UI thread.
     */
    val uiHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    companion object {
        /**
         * Private, but nested HttpTask reads it to reach the shared uiHandler.
         */
        private val singleton: SimpleHttpRequest
            get() = SingletonHolder.holder
    }

    private val executor by lazy { WorkExecutor() }

    fun execute(
        url: String,
        headers: Map<String, String>,
        body: String,
        callback: SimpleHttpCallback
    ) {
        // Defaults to POST.
        execute(url, headers, body, true, callback)
    }

    fun execute(
        url: String,
        headers: Map<String, String>,
        body: String,
        post: Boolean,
        callback: SimpleHttpCallback
    ) {
        // Hands the request to the lazily created executor and returns at once; the outcome
        // reaches the caller only through the callback.
        executor.execute(HttpTask(url, headers, body, callback, post))
    }

    class HttpTask(
        private val url: String,
        private val headers: Map<String, String>,
        private val jsonBody: String,
        private val callback: SimpleHttpCallback,
        // true sends the body as a POST, false issues a GET
        private val post: Boolean = true
    ) : Runnable {
        override fun run() {
            val result =
                if (post)
                    // For a GET, jsonBody is ignored.
                    HttpClientWrapper.post(url, headers, jsonBody)
                else HttpClientWrapper.get(url, headers)
            // Delivery hops to the main thread, so the callback runs there rather than where the
            // request ran.
            singleton.uiHandler.post {
                callback.onFailure(result.data, result.code, result.error)
            }
        }
    }

    interface SimpleHttpCallback {
        fun onFailure(description: String?, errorCode: Int, errorMsg: Throwable?)
    }

    /**
     * The JVM initializes this object on first access, giving one lazily created instance.
     */
    private object SingletonHolder {
        val holder = SimpleHttpRequest()
    }
}
