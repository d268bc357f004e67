/*
 * Exposes methods that page JavaScript calls through @JavascriptInterface. Most of them log, parse
 * their argument as JSON and forward the parsed value to the optional BridgeListener. get_params,
 * get_sys_params and get_token instead build a JSONObject that is returned straight to the page.
 * open_scan and remove_cache hand the dsbridge CompletionHandler to the listener so it can answer
 * later. With a null listener, the forwarding methods only parse and log.
 */
package unnamed

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ToastUtils
import org.json.JSONArray
import org.json.JSONObject
import java.util.TreeMap
import wendu.dsbridge.CompletionHandler as ResultCallback

/**
 * JS 与 原生交互实现类
 */
class JsBridge(val listener: BridgeListener? = null) {

    @JavascriptInterface
    fun display_btn(args: Any?) {
        DebugLog.debug("display_btn, args =${args?.toString()}")
        // Only a non-null parse result reaches the listener.
        JsonUtils2.fromJson(args?.toString(), ButtonInfo::class.java)?.let {
            listener?.displayButton(it)
        }
    }

    @JavascriptInterface
    fun do_btn(args: Any?) {
        DebugLog.debug("do_btn, args =${args?.toString()}")
        args?.let {
            // A missing or non-numeric "type" gives optInt's default of 0. A string that is not
            // JSON makes the JSONObject constructor throw.
            listener?.doButton(JSONObject(it.toString()).optInt("type"))
        }
    }

    @JavascriptInterface
    @SuppressLint("MissingPermission")
    fun get_params(args: Any?): JSONObject {
        return JSONObject().apply {
            // When there is no user info, put with a null value leaves the "authorization" key
            // out.
            put("authorization", UserInfoManager.instance.userInfo?.authorization)
            put("imei", AppUtils.getImei())
            put("platform", "2")
            put("version", com.blankj.utilcode.util.AppUtils.getAppVersionName())
        }
    }

    @JavascriptInterface
    fun get_sys_params(args: Any?): JSONObject {
        val statusBarHeight = SystemBarUtils.getStatusBarHeight()
        val actionBarHeight = SystemBarUtils.getActionBarHeight()
        val navBarHeight = SystemBarUtils.getNavBarHeight()
        DebugLog.debug("get_sys_params, statusBarHeight = $statusBarHeight, actionBarHeight = $actionBarHeight, navBarHeight = $navBarHeight")
        return JSONObject().apply {
            // Only the status bar height is halved; for example, 48 gives safe_top 24.
            put("safe_top", statusBarHeight / 2)
            put("navbar", actionBarHeight)
            put("safe_bottom", navBarHeight)
        }
    }

    @JavascriptInterface
    fun get_token(args: Any?): JSONObject {
        // A null args becomes an empty string, which the JSONObject constructor rejects with a
        // JSONException.
        val params = JSONObject(args?.toString() ?: "")
        // 返回的闭包在此并未执行，全部参数由下方遍历加入
        val optParams: (List<String>, (String, String) -> Unit) -> () -> Unit = { paramNames, method ->
            {
                paramNames.forEach {
                    val key = params.optString(it)
                    if (key.isNotEmpty()) {
                        method(it, key)
                        params.remove(key)
                    }
                }
            }
        }
        // The TreeMap orders keys as Strings, so sign receives them sorted whatever order the page
        // used; for example, time then imei iterates as imei, time.
        val sortedMap = TreeMap<String, String>()
        val needSignParams = arrayListOf("imei", "time", "version", "platform")
        optParams(needSignParams) { key, value ->
            sortedMap[key] = value
        }
        // Every top-level key of the page's object is copied into the signed map, with its value
        // in string form from optString.
        params.keys()?.run {
            while (hasNext()) {
                val key = next()
                sortedMap[key] = params.optString(key)
            }
        }
        val token = ApiInterceptor.sign(sortedMap)
        DebugLog.debug("get_token, args =${args?.toString()}, token = $token")
        return JSONObject().put("token", token)
    }

    @JavascriptInterface
    fun open_page(args: Any?) {
        DebugLog.debug("open_page, args =${args?.toString()}")
        val jsObject = JSONObject(args?.toString())
        // "url_schame" is the key as the page sends it. An empty or missing value means no page is
        // opened.
        val url = jsObject.optString("url_schame")
        if (url.isNotEmpty()) {
            listener?.openPage(url, jsObject.optJSONObject("params"))
        }
    }

    @JavascriptInterface
    fun open_scan(args: Any?, callback: ResultCallback<String>) {
        // args is ignored. With no listener, the callback is never completed here.
        listener?.openScan(callback)
    }

    @JavascriptInterface
    fun open_share(args: Any?) {
        DebugLog.debug("open_share, args =${args?.toString()}")
        ToastUtils.showShort(args.toString())
    }

    @JavascriptInterface
    fun remove_cache(args: Any?, callback: ResultCallback<String>) {
        listener?.removeCache(callback)
    }

    @JavascriptInterface
    fun reset_badge(args: Any?) {
        // 忽略
    }

    @JavascriptInterface
    fun save_img(args: Any?) {
        DebugLog.debug("save_img, args =${args?.toString()}")
        // Any argument that is not a JSONArray returns without calling the listener.
        val array = args as? JSONArray ?: return
        val list = ArrayList<String>()
        array.run {
            (0 until length()).forEach {
                get(it)?.run {
                    // Elements are added in their string form, in array order.
                    list.add(toString())
                }
            }
        }
        listener?.saveImages(list)
    }

    @JavascriptInterface
    fun set_navbar(args: Any?) {
        DebugLog.debug("set_navbar, args =${args?.toString()}")
        JsonUtils2.fromJson(args?.toString(), ColorStyle::class.java)?.let {
            listener?.setNavbar(it)
        }
    }

    @JavascriptInterface
    fun set_title(args: Any?) {
        DebugLog.debug("set_title, args =${args?.toString()}")
        // A missing title gives optString's empty result, which is still passed on.
        listener?.setTitle(JSONObject(args?.toString()).optString("title"))
    }

}
