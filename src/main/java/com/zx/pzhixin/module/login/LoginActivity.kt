/*
 * A login screen, routed at "/login/activity", that offers WeChat login, phone login, a close
 * button and an "unable to log in" link. setupViews registers the WeChat API, loads an optional
 * banner from the app config, attaches this activity as the click listener and fills the terms
 * text. The terms come either from the config's agreement (with its own click handler) or from a
 * fixed coloured span. onClick sends each view id to its action: finish, route to phone login,
 * send a WeChat auth request, or open the configured help route.
 */
package com.zx.pzhixin.module.login

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.privibex.framework.base.BaseActivity
import unnamed.ImmersionBarOptions
import com.zx.pzhixin.R
import unnamed.AppUtils
import unnamed.ImageLoaderManager
import unnamed.RouteNavigator
import unnamed.TermsOfUsageClickListener

@Route(path = "/login/activity")
class LoginActivity : BaseActivity(), View.OnClickListener {

    companion object {
        fun navigate() {
            ARouter.getInstance()
                    .build("/login/activity")
                    .navigation()
        }

        /**
         * The name the callers use for navigate().
         */
        @JvmStatic
        fun start() = navigate()
    }

    /**
     * Created on first access, and the app id matches the one registered in setupViews.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
    }

    override fun setupViews() {
        // Registration happens here, before any click can reach sendReq in onClick.
        wxApi.registerApp("YOUR_WECHAT_APP_ID")

        //登录页面Banner图片-logo
        AppUtils.getAppConfig()?.imageResValue?.loginBanner?.run {
            // Runs only when the config, its image values and loginBanner are all non-null;
            // otherwise the logo view is left untouched.
            ImageLoaderManager.instance.loadImage(findViewById(R.id.login_logo_iv), this)
        }

        findViewById<ImageView>(R.id.login_close_iv).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.login_by_wechat).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.login_by_phone).setOnClickListener(this)
        findViewById<TextView>(R.id.login_unable_to_login_tv).setOnClickListener(this)

        //登录协议
        val agreement = AppUtils.getAppConfig()?.h5Value?.agreementValue
        if (null != agreement) {
            findViewById<TextView>(R.id.login_terms_for_usage).text = agreement.title
            findViewById<TextView>(R.id.login_terms_for_usage).setOnClickListener(TermsOfUsageClickListener(agreement))
        } else {
            // The fallback text gets no click listener; setForegroundColor and setBold style only
            // the second appended segment.
            val colorSpan = SpanUtils.with(findViewById(R.id.login_terms_for_usage))
                    .append("登录即代表同意")
                    .append("示例使用条款")
                    .setForegroundColor(Color.parseColor("#FF813D"))
                    .setBold()
            // create() builds the styled text and applies it to the TextView passed to with().
            colorSpan.create()
        }
    }

    override fun initLayoutResId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.login_close_iv -> finish()
            //手机号登录
            R.id.login_by_phone -> {
                ARouter.getInstance()
                        .build("/login/byPhone")
                        .navigation()
            }
            //微信登录
            R.id.login_by_wechat -> {
                // The snsapi_userinfo scope asks WeChat for user-info authorization, and state is
                // echoed back in the response so it can be matched. The result does not return
                // through this method.
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                req.state = "login_by_wx"
                wxApi.sendReq(req)
            }
            // 无法登录
            R.id.login_unable_to_login_tv -> {
                // If no help page is configured, the tap does nothing.
                AppUtils.getAppConfig()?.h5Value?.unableLoginValue?.run {
                    RouteNavigator.navigate(this.route)
                }
            }
        }
    }

    /**
     * Dark status-bar icons for a light background, with keyboard handling turned off.
     */
    override fun applyImmersionBar(): ImmersionBarOptions? {
        return ImmersionBarOptions.Builder()
                .setStatusBarDarkFont(true)
                .setKeyboardEnable(false)
                .build()
    }

}
