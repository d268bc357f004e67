/*
 * Asks the user to confirm their identity with an SMS code. setupViews shows the last four digits
 * of the stored phone number and attaches the text watcher, submit listener and send-SMS listener.
 * checkSmsCode sends the typed code to "auth/code" with type 4 and passes the result, with that
 * same code, to SmsCodeCallback. The countdown used by the listeners lives here and is cancelled
 * in onDestroy.
 */
package com.zx.pzhixin.module.setting

import android.annotation.SuppressLint
import android.os.Bundle
import unnamed.RetrofitClient
import com.blankj.utilcode.util.KeyboardUtils
import com.zx.pzhixin.R
import com.zx.pzhixin.common.fragment.TitleBarFragment
import unnamed.UserInfoManager
import unnamed.CountDownDelegate
import unnamed.SendSmsClickListener
import kotlinx.android.synthetic.main.fragment_setting_auth.*

/**
 * 验证身份
 */
class SettingAuthFragment : TitleBarFragment() {

    companion object {

        const val extraAuthType = "extra_auth_type"

        const val extraAuthCode = "extra_auth_code"

        /**
         * Only the auth type is stored in the bundle.
         */
        fun newArguments(authType: Int): Bundle {
            val bundle = Bundle()
            bundle.putInt(SettingAuthFragment.extraAuthType, authType)
            return bundle
        }

        const val AUTH_TYPE_0 = 0
        const val AUTH_TYPE_1 = 1
        const val AUTH_TYPE_2 = 2
    }

    private val authType: Int by lazy {
        // Null arguments fall back to AUTH_TYPE_0, and Bundle.getInt also yields 0 for a missing
        // key, which is the same value.
        arguments?.getInt(extraAuthType) ?: AUTH_TYPE_0
    }

    // Created on first access; if nothing has used it by then, onDestroy creates it just to cancel
    // it.
    val countDownDelegate: CountDownDelegate by lazy {
        CountDownDelegate(listener = CountdownListener(this))
    }

    override fun onDestroy() {
        // Cancelled before super so a running countdown stops before the fragment is torn down.
        countDownDelegate.cancel()
        super.onDestroy()
    }

    fun checkSmsCode() {
        // The keyboard is closed before the loading indicator is shown.
        KeyboardUtils.hideSoftInput(setting_auth_sms_et)
        showLoading()
        val smsCode = setting_auth_sms_et.text.toString()
        val paramsMap = linkedMapOf<String, String>()
        paramsMap["code"] = smsCode
        paramsMap["type"] = 4.toString()
        // The entered code goes to the callback too, so it is still available once the server
        // answers.
        RetrofitClient.get("auth/code", paramsMap, SmsCodeCallback(this, smsCode))
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        super.setupViews()
        setTitle("验证身份")
        // 显示
        UserInfoManager.getInstance()
                .getUserInfo()
                ?.run { phone }
                ?.takeIf { it.isNotEmpty() }
                ?.run {
                    // Takes the last four characters of the phone, so a number ending in 5678
                    // shows 5678; an empty or missing phone skips this block and leaves the title
                    // unchanged.
                    setting_auth_title.text = "为了您的账户安全，需要验证您的身份。验证码将发送至" +
                            "${this.substring(length - 4)}尾号的手机，请注意查收。"
                }
        setting_auth_sms_et.addTextChangedListener(AuthTextWatcher(this))
        setting_auth_submit.setOnClickListener(SubmitClickListener(this))
        setting_auth_sms_btn.setOnClickListener(SendSmsClickListener(this))
    }

    override fun containerResId(): Int = R.layout.fragment_setting_auth
}
