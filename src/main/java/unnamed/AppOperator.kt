/*
 * Sends Runnables to two lazily created shared executors and hands out Handlers bound either to
 * the main Looper or to named HandlerThreads. The work executor is reached through execute. The
 * main executor is reached through execute, post and postDelayed. Each HandlerThread is started
 * once, cached by its name, and never quit or removed here.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils

class AppOperator {

    companion object {

        /**
         * Built on the first .value access. Kotlin's default lazy mode already synchronizes
         * initialization, and the block also holds the AppOperator class lock while constructing.
         */
        private val workExecutor = lazy {
            synchronized(AppOperator::class.java) {
                WorkExecutor()
            }
        }

        private val mainExecutor = lazy {
            synchronized(AppOperator::class.java) {
                MainExecutor()
            }
        }

        fun executeOnMain(runnable: Runnable) {
            mainExecutor.value.execute(runnable)
        }

        fun executeOnWork(runnable: Runnable) {
            workExecutor.value.execute(runnable)
        }

        fun postOnMain(runnable: Runnable) {
            mainExecutor.value.post(runnable)
        }

        /**
         * Keyed by the caller's raw name, not by the built thread name. An empty name and
         * "AppOperator" are therefore two entries and two threads, even though both threads are
         * named HT-AppOperator.
         */
        private val handlerThreads = mutableMapOf<String, HandlerThread>()
        private fun getOrCreateHandlerThread(threadName: String): HandlerThread {
            synchronized(handlerThreads) {
                // Lookup and insert share one lock, so concurrent callers with the same name
                // cannot both create a thread. start() runs before the thread is stored, so every
                // cached thread is already started when its looper is requested.
                return handlerThreads[threadName] ?: HandlerThread(buildThreadName(threadName)).apply {
                    start()
                    handlerThreads[threadName] = this
                }
            }
        }

        private fun buildThreadName(threadName: String): String {
            // An empty name falls back to the fixed tag; "net", for example, becomes "HT-net".
            val tag = if (TextUtils.isEmpty(threadName)) "AppOperator" else threadName
            return "HT-$tag"
        }

        /**
         * 在主线程上延时执行一个任务
         */
        fun postOnMainDelayed(runnable: Runnable, delay: Long) {
            mainExecutor.value.postDelayed(runnable, delay)
        }

        /**
         * 在线程池执行一个任务
         */
        fun executeInBackground(runnable: Runnable) {
            // Submits to the same executor in the same way as executeOnWork, so the two behave
            // identically.
            workExecutor.value.execute(runnable)
        }

        /**
         * 在线程池里面执行一个任务，并在执行完毕后在主线程上回调
         */
        fun executeWithUiCallback(runnable: Runnable, callbackOnUI: () -> Unit) {
            workExecutor.value.execute(UiCallbackRunnable(runnable, callbackOnUI))
        }

        /**
         * 在线程池里面执行一个有返回结果任务，并在执行完毕后在主线程上回调结果给界面
         */
        fun <T> executeWithResult(runnable: () -> T, callbackOnUI: (T) -> Unit) {
            workExecutor.value.execute(SupplyTask(runnable, callbackOnUI))
        }



        fun createMainHandler(context: Context? = null): Handler {
            // A non-null context supplies its mainLooper; otherwise the process main Looper is
            // used.
            return Handler(context?.mainLooper ?: Looper.getMainLooper())
        }

        fun createDefaultHandler(): Handler {
            // Shares its key with createHandler("AppOperator"), so both use one thread.
            return createHandler("AppOperator")
        }

        fun createHandler(tag: String): Handler {
            // Each call returns a new Handler, but calls with the same tag share one looper
            // thread, so their messages run one at a time.
            return Handler(getOrCreateHandlerThread(tag).looper)
        }

    }
}
