package unnamed

import android.net.Uri
import android.support.v7.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils as ActivityNavigator
import com.blankj.utilcode.util.ToastUtils
import com.privibex.uikit.base.FragmentHolderActivity
import com.zx.pzhixin.module.category.fragment.CategoryListFragment
import com.zx.pzhixin.module.category.fragment.GoodsCategoryFragment
import com.zx.pzhixin.module.login.LoginActivity
import com.zx.pzhixin.module.login.fragment.BindInviterActivity
import com.zx.pzhixin.module.main.MainActivity
import com.zx.pzhixin.module.main.TabItem
import com.zx.pzhixin.module.setting.SettingActivity
import com.zx.pzhixin.module.setting.SettingFragment
import com.zx.pzhixin.module.webview.DSBridgeWebActivity
import com.zx.pzhixin.module.webview.DSBridgeWebFragment
import org.json.JSONObject

/**
 * 统一路由跳转
 */
object RouteNavigator {

    private const val SCHEME = "pinpin://"
    private const val CLICK_INTERVAL_MS = 1000

    /**
     * -1 marks that nothing has navigated yet.
     */
    private var lastNavigateTime: Long = -1

    fun navigate(schema: String? = null, callback: ((String) -> Unit?)? = null) {
        navigateWithParams(schema, callback, null)
    }

    fun navigateWithParams(schema: String? = null, callback: ((String) -> Unit?)? = null, params: String?) {
        // A null or empty route returns before the debounce time is touched.
        val route = schema.takeUnless { it.isNullOrEmpty() } ?: return
        val currentTime = System.currentTimeMillis()
        // Only accepted calls update the time, so rejected taps do not extend the one-second
        // window.
        if (currentTime - lastNavigateTime > CLICK_INTERVAL_MS || lastNavigateTime == -1L) {
            lastNavigateTime = currentTime
            val url: String = SCHEME + route.let {
                var newRoute = it
                if (newRoute.startsWith("/")) {
                    newRoute = newRoute.substring(1)
                }
                newRoute
            }
            val splitIndex: Int = url.indexOf("?")
            val finalIndex = if (splitIndex != -1) splitIndex else url.length
            // keeps the leading "/" of the route
            val routePath: String = url.substring(SCHEME.length - 1, finalIndex)
            val uri: Uri = Uri.parse(url)
            DebugLog.log("handle schema ===>>> $uri")
            val registry: RouterRegistry = RouterRegistry.getInstance()
            val handler: RouteHandler? = registry.findHandler(uri.host)
            if (handler != null) {
                val path: String? = uri.path?.takeIf { it.startsWith("/") }?.let {
                    it.substring(1)
                }
                val activity = ActivityNavigator.getTopActivity()
                handler.handle(activity, path,uri)
            } else {
                // Params passed by the caller win over the uri's params query parameter.
                routeInternal(routePath, callback, params ?: uri.getQueryParameter("params"))
            }
        }
    }

    private fun routeInternal(route: String, callback: ((String) -> Unit?)? = null, params: String?) {
        val context = ActivityNavigator.getTopActivity()
        when (route) {
            "/login" -> LoginActivity.start()
            "/home/sort" -> FragmentHolderActivity.startFragment(
                context,
                GoodsCategoryFragment::class.java,
                GoodsCategoryFragment.newArguments(1)
            )

            "/my/setting" -> SettingActivity.Companion.startFragment(context, SettingFragment::class.java, null)
            "/setting/account" -> UserInfoManager.access.getInstance().logout2()
            "/home/goods_category" -> {
                // Params are read as a JSON object, and missing name or id keys give empty
                // strings.
                val config = JSONObject(params ?: "")
                FragmentHolderActivity.startFragment(
                    context, CategoryListFragment::class.java,
                    CategoryListFragment.newArguments(
                        config.optString("name"), config.optString("id")
                    )
                )
            }

            "/webview" -> DSBridgeWebActivity.startFragment(
                context, DSBridgeWebFragment::class.java,
                DSBridgeWebFragment.newArguments(params)
            )

            "/member" -> MainActivity.start(context, TabItem.Member.ordinal)

            "/home" -> {
                val config = JSONObject(params ?: "")
                MainActivity.start(context, 0, config.optString("id"))
            }

            "/invite_code" -> BindInviterActivity.start()

            "/push_ad" -> {
                // The dialog is shown only when the params parse to a GiftEntity and the top
                // activity is an AppCompatActivity.
                val giftEntity = JsonUtils2.fromJson<GiftEntity>(params, PushAdTypeToken().type)
                giftEntity?.let { entity ->
                    (context as? AppCompatActivity)?.let {
                        PushAdDialogPresenter(it, it.supportFragmentManager).show(entity)
                    }
                }

            }

            "/message" -> AppUtils.openMessage()

            "/toast" -> {
                // No toast is shown for a missing or empty msg.
                JSONObject(params).optString("msg")?.takeIf { it.isNotEmpty() }?.apply {
                    ToastUtils.showShort(this)
                }
            }
            else -> if (callback?.let {
                    it(route)
                } == null) {
                val postCard = ARouter.getInstance().build(route)
                if (params != null) {
                    // Every top-level key of the params object becomes a string extra via
                    // optString, so nested values pass as their JSON text.
                    val jsonObject = JSONObject(params)
                    val keys = jsonObject.keys()
                    keys?.let { _keys ->
                        while (_keys.hasNext()) {
                            val key = _keys.next()
                            postCard.withString(key, jsonObject.optString(key))
                        }
                    }
                }
                postCard.navigation()
            }
        }
    }

}
