/*
 * Takes a new phone number and the SMS code sent to it, then posts both to user/modify_tel
 * together with the auth code from the arguments. The text watchers and the send-SMS listener each
 * receive this fragment, and the countdown delegate lives until the fragment is destroyed.
 */
package com.zx.pzhixin.module.setting

import android.annotation.SuppressLint
import com.zx.pzhixin.R
import com.zx.pzhixin.common.fragment.TitleBarFragment
import kotlinx.android.synthetic.main.fragment_setting_modify_phone.*
import unnamed.ApiClient
import unnamed.CountDownDelegate
import unnamed.CountDownListener
import com.blankj.utilcode.util.PhoneUtils
import unnamed.ModifyPhoneCallback
import unnamed.PhoneTextWatcher
import unnamed.SendSmsClickListener
import unnamed.SmsCodeTextWatcher

/**
 * 手机更换页
 */
class SettingModifyPhoneFragment : TitleBarFragment() {
    val countDownDelegate by lazy {
        CountDownDelegate(listener = CountDownListener(this))
    }

    override fun containerResId() = R.layout.fragment_setting_modify_phone

    /**
     * 提交修改手机号
     */
    @SuppressLint("MissingPermission")
    private fun submitModifyPhone() {
        showLoading()
        // The insertion order is step, code, tel, code_new, imei. The code value is null when the
        // arguments lack extra_auth_code.
        val params: MutableMap<String, String?> = LinkedHashMap()
        params["step"] = "1"
        params["code"] = arguments?.getString("extra_auth_code")
        params["tel"] = setting_modify_phone_et.text.toString()
        params["code_new"] = setting_modify_phone_sms_et.text.toString()
        // If reading the IMEI throws, the exception is only printed and the request is still sent,
        // without an imei entry.
        try {
            params["imei"] = PhoneUtils.getIMEI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ApiClient.request("user/modify_tel", params, ModifyPhoneCallback(this))
    }

    override fun setupViews() {
        super.setupViews()
        setTitle("更换手机号")
        //手机号输入框
        setting_modify_phone_et.addTextChangedListener(PhoneTextWatcher(this))
        //验证码输入框
        setting_modify_phone_sms_et.addTextChangedListener(SmsCodeTextWatcher(this))
        //获取验证码按钮
        setting_modify_phone_sms_btn.setOnClickListener(SendSmsClickListener(this))

        //提交按钮
        setting_modify_phone_submit.setOnClickListener { submitModifyPhone() }
    }

    override fun onDestroy() {
        // Stops the countdown before the fragment is destroyed. Reading the lazy property here
        // creates the delegate if it was never used.
        countDownDelegate.cancel()
        super.onDestroy()
    }
}
