/*
 * Presenter for dsbridge calls. It hands style, visibility, title-button, message and cache
 * requests to the view, caches images in the background and routes schemas through ARouter.
 * openPicker stores the completion handler and shows the picker. onActivityResult later completes
 * that handler with the chosen path.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.privibex.framework.utils.storage.StorageType
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler as ResultCallback

class BridgePresenter(
  private val context: Context,
  private val fragment: Fragment? = null,
  internal val view: BridgeContract.View2
) : BridgeContract.Presenter {
  /**
   * The constructor context must be an AppCompatActivity; any other Context makes this cast throw
   * ClassCastException when the presenter is created.
   */
  private val activity: AppCompatActivity = context as AppCompatActivity

  private var searchHandler: SearchHandler? = null
  private var resultCallback: ResultCallback<String>? = null
  private var disposable: Disposable? = null

  internal fun postMessage(message: String) {
    TaskExecutor.execute { view.showMessage(message) }
  }

  // Only runs when no file with the url's last path segment exists in image storage yet
  internal fun cacheImage(url: String) {
    // Keeps what follows the last slash, so "img/a/b.png" gives "b.png"; a url with no slash is
    // used whole, since lastIndexOf returns -1.
    val fileName = url.substring(url.lastIndexOf("/") + 1)
    File(StorageUtils.getDirectory(fileName, StorageType.TYPE_IMAGE))
      .takeIf { !it.exists() }
      ?.let { file ->
        TaskExecutor.execute { ImageCache.save(context, url, file, fileName) }
      }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
    if (resultCode != Activity.RESULT_OK) {
      return
    }

    if (intent == null) {
      return
    }

    // Only a RESULT_OK result with a non-null intent and request code 8 reaches the picker
    // callback; anything else is dropped silently.
    if (requestCode != 8) {
      return
    }

    // If openPicker never ran, resultCallback is null and the path is discarded.
    val realPath = intent.getStringExtra("result_string")
    if (realPath != null) {
      resultCallback?.complete(realPath)
    }
  }

  override fun uploadAll(list: List<String>) {
    // A new batch starts only when there is no subscription yet or the last one is disposed;
    // otherwise the call is ignored.
    if (disposable == null || (disposable?.isDisposed == true)) {
      view.showLoading()
      var finishCount = 0
      disposable = Observable
        .fromIterable(list)
        .compose(RxSchedulers.applySchedulers())
        .doOnNext { url ->
          finishCount++
          cacheImage(url)
          // finishCount rises once per emitted url, so with three urls only the third calls
          // postMessage with that url; an empty list posts no message.
          if (finishCount == list.size) {
            postMessage(url)
          }
        }
        .subscribe { }
    }
  }

  override fun openPicker(handler: ResultCallback<String>) {
    resultCallback = handler
    // The SearchHandler is created on the first call and reused after that.
    searchHandler = searchHandler ?: SearchHandler(
      context,
      activity.supportFragmentManager
    )
    searchHandler?.show(fragment, true)
  }

  override fun showError(errorText: String?) {
    view.showMessage(errorText)
  }

  override fun handleSchema(schema: String, params: JSONObject) {
    val action = schema

    // Builds an ARouter postcard for the given path, copies every params entry as a string extra,
    // then navigates.
    val callback: (String) -> Unit = {
      val postcard = ARouter.getInstance().build(it)
      for (key in params.keys()) {
        postcard.withString(key, params.optString(key))
      }
      postcard.navigation()
    }

    RouteNavigator.navigateWithParams(action, callback, params.toString())
  }

  override fun clearCache(handler: ResultCallback<String>) {
    view.clearCache(handler)
    // The handler is completed right after view.clearCache returns, with a fixed message string.
    handler.complete("清除成功")
  }

  override fun setStyle(style: ColorStyle) {
    view.setStyle(style)
  }

  override fun setVisibility(value: Int) {
    view.setVisibility(value)
  }

  override fun addTitleButton(titleBtnEntity: ButtonInfo) {
    view.addTitleButton(titleBtnEntity)
  }

  override fun handleParams(params: String) {
  }

  override fun onDetach() {
  }
}
