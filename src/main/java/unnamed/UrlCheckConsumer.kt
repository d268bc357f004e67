/*
 * An RxJava consumer for each string in a batch. It caches the string as an image if it parses as
 * a URL, and posts it as a message otherwise. It finishes the view after the last entry.
 */
package unnamed

import android.util.Patterns
import android.webkit.URLUtil
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class UrlCheckConsumer<T>(val presenter: BridgePresenter, val index: Ref.IntRef, val urls: MutableList<String>) : Consumer<String> {
    override fun accept(t: String?) {
        DebugLog.log("Thread is " + Thread.currentThread() + ", " + "doOnNext()")
        // A null value throws on the !! in either branch.
        if (Patterns.WEB_URL.matcher(t).matches() || URLUtil.isValidUrl(t)) {//是网络图片
            presenter.cacheImage(t!!)
        } else {
            presenter.postMessage(t!!)
        }
        // The check runs before the increment. With three URLs, the view finishes on the third
        // call, when element equals 2.
        if (index.element == urls.size - 1) {
            presenter.view.finish()
        }
        index.element++
    }
}
