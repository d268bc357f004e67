/*
 * Builds the settings screen, where every row sends its click through one onClick switch that
 * either navigates by route string, opens another screen or asks for confirmation first. During
 * setup the cache size comes from CacheSizeSource, scheduled through RxSchedulers.ioToMain, and is
 * formatted by byte2FitMemorySize into the clear-cache summary. Clearing the cache, logging out
 * and the write-off request each run only inside the callback passed to DialogUtils.showDialog.
 */
package com.zx.pzhixin.module.setting

import android.view.View
import com.zx.pzhixin.R
import com.zx.pzhixin.common.fragment.TitleBarFragment
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_setting.*
import unnamed.ApiClient
import com.blankj.utilcode.util.AppUtils
import unnamed.AppRouter
import unnamed.CacheCleaner
import unnamed.CacheSizeSource
import unnamed.DialogUtils
import unnamed.FeedbackLauncher
import unnamed.PushSettings
import unnamed.RxSchedulers
import unnamed.UserInfoManager as UserManager
import unnamed.WriteOffCallback
import java.util.LinkedHashMap
import java.util.Locale

class SettingFragment : TitleBarFragment(), View.OnClickListener {
    override fun containerResId(): Int = R.layout.fragment_setting

    override fun setupViews() {
        super.setupViews()
        setTitle("设置")
        setting_personal_info.setOnClickListener(this)
        setting_account_safe.setOnClickListener(this)
        setting_address_manager.setOnClickListener(this)
        setting_feedback.setOnClickListener(this)
        setting_push.setOnClickListener(this)
        setting_about.setOnClickListener(this)
        setting_logout.setOnClickListener(this)
        setting_clear_cache
                .setOnClickListener(this)
        setting_writeOff.setOnClickListener(this)

        // The emitted value is a byte count; until it arrives the row shows whatever summary the
        // layout gives it.
        Observable.create(CacheSizeSource(this)).compose(RxSchedulers.ioToMain()).`as`(bindLifecycle()).subscribe {
            setting_clear_cache
                    .setSummary(byte2FitMemorySize(it))
        }
        setting_about.setSummary("V" + AppUtils.getAppVersionName())
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.setting_feedback -> FeedbackLauncher.launch()
            // context!! throws if the fragment is detached when the click is handled.
            R.id.setting_push -> PushSettings.open(context!!)
            R.id.setting_clear_cache -> clearCache()
            R.id.setting_about -> AppRouter.navigate("/setting/about")
            R.id.setting_account_safe -> AppRouter.navigate("/setting/account")
            R.id.setting_address_manager -> AppRouter.navigate("/setting/address")
            R.id.setting_personal_info -> AppRouter.navigate("/setting/personal")
            R.id.setting_writeOff -> writeOff()

            R.id.setting_logout -> {
                logout()
            }

        }
    }

    private fun clearCache() {
        DialogUtils.showDialog(context, "确定清除缓存?") {
            CacheCleaner.clear()
            // The summary is cleared rather than recomputed, so the row shows no size until the
            // screen is set up again.
            setting_clear_cache.setSummary(null)
        }
    }

    private fun logout() {
        DialogUtils.showDialog(context, "是否确认退出登录品品") {
            UserManager.instance.logout2()
            // Finishing the host activity closes this screen after logout; if the fragment is
            // already detached, activity is null and nothing is finished.
            activity?.let { it.finish() }
        }
    }

    private fun writeOff() {
        DialogUtils.showDialog(context, "是否确认注销品品账号?") {
            // An empty map is still sent as the request body; the response goes to
            // WriteOffCallback, which is given this fragment.
            ApiClient.post("auth/logout", LinkedHashMap<String, String>(), WriteOffCallback(this, Void::class.java))
        }
    }

    /**
     * byte(字节)根据长度转成kb(千字节)和mb(兆字节)
     */
    private fun byte2FitMemorySize(byteNum: Long): String {
        // Each branch divides by the unit below its upper bound: 1536 bytes is under 1048576, so
        // it becomes 1536 / 1024 = 1.50 and prints as "1.50KB", while 500 prints as "500.00B".
        // Negative input returns a warning text instead of a size, and the decimal separator
        // follows the default locale.
        return when {
            byteNum < 0 -> "shouldn't be less than zero!"
            byteNum < 1024 -> String.format(Locale.getDefault(), "%.2fB", byteNum.toDouble())
            byteNum < 1048576 -> String.format(Locale.getDefault(), "%.2fKB", byteNum.toDouble() / 1024)
            byteNum < 1073741824 -> String.format(Locale.getDefault(), "%.2fMB", byteNum.toDouble() / 1048576)
            else -> String.format(Locale.getDefault(), "%.2fGB", byteNum.toDouble() / 1073741824)
        }
    }
}
