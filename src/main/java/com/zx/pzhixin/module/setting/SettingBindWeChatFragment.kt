/*
 * Shows whether the current user has WeChat bound, and drives binding and unbinding from that
 * screen. Binding sends a WeChat SendAuth request through the lazily created API object, which
 * setupViews registers first. The views are redrawn by resetViews when the screen is set up and
 * whenever a WxBindEvent is posted, since applyEventBus opts the fragment into the bus. Unbinding
 * starts from the listener on the unbind row and finishes in onActivityResult, which posts the
 * returned auth code to the server.
 */
package com.zx.pzhixin.module.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zx.pzhixin.R
import com.zx.pzhixin.common.fragment.TitleBarFragment
import kotlinx.android.synthetic.main.fragment_setting_bind_wechat.*
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiClient
import com.bumptech.glide.Glide
import unnamed.RoundedCornersTransformation
import org.greenrobot.eventbus.Subscribe
import unnamed.UnbindWeChatCallback
import unnamed.OpenAuthSettingListener
import unnamed.UserInfoManager as UserManager
import unnamed.WxBindEvent

class SettingBindWeChatFragment: TitleBarFragment() {
    /**
     * Created on first use, so the fragment must already have a context then; the registerApp call
     * in setupViews is the first use.
     */
    private val wxApi by lazy {
        WXAPIFactory.createWXAPI(context!!, "YOUR_WECHAT_APP_ID", false)
    }

    override fun containerResId(): Int = R.layout.fragment_setting_bind_wechat

    override fun setupViews() {
        super.setupViews()
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        setTitle("绑定微信")
        resetViews()

        setting_bind_wechat.setOnClickListener {
            bindWeChat()
        }
        setting_unbind_wechat.setOnClickListener(OpenAuthSettingListener(this))
    }

    private fun resetViews() {
        // If the user is bound but the stored user info has no WeChat details, the let block is
        // skipped, so the name, avatar and bind button keep their previous visibility and only the
        // hint text changes.
        if (UserManager.instance.isWxBinded()) {
            UserManager.instance.getUserInfo()?.wxUserInfo?.let { weChatInfo ->
                Glide.with(context)
                        .load(weChatInfo.avatar)
                        .transform(RoundedCornersTransformation(context, 10))
                        .into(setting_bind_wx_avatar)

                setting_bind_wx_name.setText(weChatInfo.nickname)
                setting_bind_name_group.setVisibility(View.VISIBLE)
                setting_bind_wx_avatar.setVisibility(View.VISIBLE)
                setting_bind_wechat.setVisibility(View.GONE)
            }

            setting_bind_wechat_hint.setText("微信已绑定")
        } else {
            setting_bind_name_group.setVisibility(View.GONE)
            setting_bind_wx_avatar.setVisibility(View.GONE)
            setting_bind_wechat.setVisibility(View.VISIBLE)
            setting_bind_wechat_hint.setText("微信未绑定")
        }
    }

    override fun applyEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxBindEvent(event: WxBindEvent) {
        resetViews()
    }

    private fun bindWeChat() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // Nothing here waits for WeChat's reply; this screen only refreshes when a WxBindEvent is
        // posted.
        req.state = "bind_wx"
        wxApi.sendReq(req)
    }

    private fun unbindWechat(code: String) {
        ApiClient.post("user/unbind_wx", mutableMapOf("code" to code), UnbindWeChatCallback())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other result code, a null intent or a missing extra is ignored without feedback.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // the returned auth code confirms the unbinding
                8 -> {
                    data?.getStringExtra("auth_code")?.let {
                        unbindWechat(it)
                    }
                }
            }
        }
    }
}
