package unnamed

/**
 * The app's query request: get(url, params, callback), reached as RetrofitClient.get,
 * RetrofitClient.Companion.get, RetrofitClient.companion.get, RetrofitClient.Requests.get and
 * RetrofitClient.client.get. All of them are Requests.get, which hands the call to RxRetrofit.get.
 */
class RetrofitClient {

    object Requests {
        /**
         * A null value is sent as an empty one, so every key the caller put goes out.
         */
        fun <T> get(url: String, params: Map<String, String?>, callback: JsonCallback<T>) {
            RxRetrofit.get(url, params.mapValues { it.value.orEmpty() }, callback)
        }
    }

    companion object {
        @JvmField
        val companion = Requests

        @JvmField
        val client = Requests

        fun <T> get(url: String, params: Map<String, String?>, callback: JsonCallback<T>) {
            Requests.get(url, params, callback)
        }
    }
}
