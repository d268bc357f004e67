/*
 * Shows the account and security settings screen. It fills the phone, Taobao and WeChat rows from
 * UserInfoManager. A tap on a row either opens the WeChat binding screen or opens
 * SettingAuthFragment with a channel number. The rows are read again whenever a WeChat or Taobao
 * bind event arrives on the main thread. setupViews must run before any refresh, because every row
 * lookup goes through requireView().
 */
package com.zx.pzhixin.module.setting

import android.view.View
import com.zx.pzhixin.R
import com.zx.pzhixin.common.fragment.TitleBarFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.TaobaoAuthDialog
import unnamed.TbAuthEvent
import unnamed.TbBindClickListener
import unnamed.UserAgreementListener
import unnamed.UserInfoManager
import unnamed.WxBindEvent

/**
 * 描述：设置 账户与安全
 */
class SettingAccountFragment : TitleBarFragment(), View.OnClickListener {

    /**
     * Built on first access, which needs an attached context. tbBindEvent uses it, so an event
     * that arrives before any other use creates the dialog only to dismiss it.
     */
    val tbAuthDialog by lazy { TaobaoAuthDialog(context!!, childFragmentManager) }

    override fun containerResId(): Int = R.layout.activity_setting_account

    override fun setupViews() {
        super.setupViews()

        setTitle("账户与安全")
        refreshAccountInfo()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        requireView().findViewById<SettingItemLayout>(R.id.setting_account_phone).setOnClickListener(this)
        requireView().findViewById<SettingItemLayout>(R.id.setting_account_pay_pwd).setOnClickListener(this)
        requireView().findViewById<SettingItemLayout>(R.id.setting_account_wx).setOnClickListener(this)
        requireView().findViewById<SettingItemLayout>(R.id.setting_account_user_agreement).setOnClickListener(
            UserAgreementListener)
    }

    override fun isEventBusEnabled(): Boolean = true

    private fun refreshAccountInfo() {
        // With no cached user info, every row keeps its current summary and listeners.
        val userInfo = UserInfoManager.getInstance().userInfo ?: return
        requireView().findViewById<SettingItemLayout>(R.id.setting_account_phone).setSummary(userInfo.phone)
        val tbItem = requireView().findViewById<SettingItemLayout>(R.id.setting_account_bind_tb)
        // A bound Taobao row shows the nickname and drops its click listener, so only an unbound
        // row reacts to taps.
        if (UserInfoManager.getInstance().isTbBinded) {
            tbItem.setSummary(userInfo.taobaoNickname)
            tbItem.setOnClickListener(null)
        } else {
            tbItem.setSummary("未绑定")
            tbItem.setOnClickListener(TbBindClickListener(userInfo, this))
        }
        val wxItem = requireView().findViewById<SettingItemLayout>(R.id.setting_account_wx)
        // When WeChat is bound but wxUserInfo is null, the summary is null rather than the unbound
        // text.
        val weChatSummary = if (UserInfoManager.getInstance().isWxBinded) userInfo.wxUserInfo?.nickname
        else "未绑定"
        wxItem.setSummary(weChatSummary)
    }

    override fun onClick(v: View) {
        // Maps the tapped row to an auth channel: phone gives 0 and pay password gives 1. The
        // WeChat row opens its own screen and yields -1, so no auth screen follows.
        val authChannel = when (v.id) {
            R.id.setting_account_pay_pwd -> 1
            R.id.setting_account_phone -> 0
            R.id.setting_account_wx -> {
                SettingActivity.startFragment(context, SettingBindWeChatFragment::class.java)
                -1
            }
            else -> -1
        }
        if (authChannel != -1) {
            val startArgs = SettingAuthFragment.newArguments(authChannel)
            SettingActivity.startFragment(context, SettingAuthFragment::class.java, startArgs)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxBindEvent(wxBindEvent: WxBindEvent) {
        refreshAccountInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tbBindEvent(tbBindEvent: TbAuthEvent) {
        refreshAccountInfo()
        tbAuthDialog.dismiss()
    }
}
