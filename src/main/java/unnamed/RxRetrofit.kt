/*
 * Builds a single shared OkHttp client and Retrofit instance from RetrofitConfig, and exposes them
 * through companion functions. The client is lazy but is first read while the retrofit property
 * initialises, so it is ready before the Retrofit builder gets it. get and post call ApiService,
 * pass the stream through ResponseTransformer and report to the callback via ResultSubscriber.
 */
package unnamed

import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxRetrofit private constructor() {
    private val config = RetrofitConfig.getInstance()
    private val client by lazy {
        val builder = OkHttpClient.Builder()
            .writeTimeout(config.writeTimeOut, TimeUnit.SECONDS)
            .pingInterval(config.webSocketPingInterval, TimeUnit.SECONDS)
            .readTimeout(config.readTimeOut, TimeUnit.SECONDS)
            .connectTimeout(config.connectTimeOut, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(HeaderInterceptor2())
            .addNetworkInterceptor(ErrorInterceptor())
            .cache(Cache(File(AppContext.getContext().cacheDir, "networkCache"), CACHE_SIZE))
            .retryOnConnectionFailure(true)
        // OkHttp runs application interceptors in the order they were added, so the config's
        // interceptors run after both header interceptors.
        for (interceptor in config.interceptors) {
            builder.addInterceptor(interceptor)
        }
        // The config's exception interceptor comes last.
        config.exceptionInterceptor?.let { builder.addInterceptor(it) }
        // The default TLS setup is replaced only when the config supplies a factory.
        config.sslSocketFactory?.let { factory -> builder.sslSocketFactory(factory) }
        builder.build()
    }

    private val retrofit = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .addConverterFactory(config.convertFactory)
        .addConverterFactory(ConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build()

    private val apiService = retrofit.create(ApiService::class.java)

    private object SingletonHolder {
        val instance = RxRetrofit()
    }

    companion object {
        /**
         * 10 * 1024 * 1024 gives 10,485,760 bytes of disk cache, and the L suffix makes the value
         * the Long that Cache takes.
         */
        const val CACHE_SIZE = 10 * 1024 * 1024L

        private val instance = SingletonHolder.instance

        private fun getApiService() = instance.apiService
        /**
         * Extra service interfaces built here share the same client, base URL and converters.
         */
        fun <T: Any> create(service: Class<T>): T = instance.retrofit.create(service)
        fun <T> get(url: String,
                    queryParams : Map<String,String> = mutableMapOf(),
                    callback: JsonCallback<T>
        ) {
            getApiService().get(url, queryParams).compose(ResponseTransformer<T>()).subscribe(ResultSubscriber(callback))
        }

        fun <T> post(url: String,
                    fields : Map<String, String?>? = mutableMapOf(),
                    callback : JsonCallback<T>?
        ) {
            // A null map becomes empty and null values become empty strings, so {"a" to null} is
            // sent as {"a" to ""}.
            getApiService().post( url, fields.orEmpty().mapValues { it.value.orEmpty() }).compose(ResponseTransformer<T>()).subscribe(ResultSubscriber(callback))
        }

    }

}
