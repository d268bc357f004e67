/*
 * Hosts a camera CaptureFragment whose decode results go to QrCodeResultCallback, and also lets
 * the user decode a QR code from an album picture through PickCropDelegate and
 * CodeUtils.analyzeBitmap. SearchHandler's callback restarts camera decoding. The companion
 * functions expose private members to the helper classes. Those members are the intent's result
 * flag, a result Intent carrying "result_string", the search handler and the photo picker.
 */
package com.zx.pzhixin.module.qrcode

import android.content.Intent
import android.os.Bundle
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.privibex.framework.base.BaseActivity
import com.zx.pzhixin.R
import kotlinx.android.synthetic.main.activity_qr_code_scan.*
import unnamed.FragmentUtils
import unnamed.QrCodeDecodeListener
import unnamed.QrCodeResultCallback
import unnamed.SearchHandler
import unnamed.TitleBarActionListener
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.blankj.utilcode.util.ToastUtils
import com.billy.android.swipe.SmartSwipe

/**
 * 扫描二维码 Activity
 */
class QrCodeActivity : BaseActivity() {

    /**
     * Read on first access, and false when the intent lacks the extra.
     */
    private val resultReturn by lazy {
        intent.getBooleanExtra("extra_qr_code_result", false)
    }

    /**
     * Assigned in setupViews and null before that.
     */
    private var captureFragment: CaptureFragment? = null

    /** 二维码结果查询 */
    private val qrCodeSearchHandler by lazy {
        SearchHandler(this, supportFragmentManager).apply {
            // Safe calls make the restart a no-op if the fragment or its decode handler does not
            // exist yet.
            setCallback {
                captureFragment?.handler?.restartPreviewAndDecode()
            }
        }
    }

    override fun initLayoutResId(savedInstanceState: Bundle?)= R.layout.activity_qr_code_scan

    override fun setupViews() {
        // Removes every SmartSwipe consumer from this activity, so no swipe gesture is attached to
        // the scan screen.
        SmartSwipe.wrap(this).removeAllConsumers()
        qr_code_titleBar.titleBarListener = TitleBarActionListener(this)
        // 创建摄像头捕捉并设置结果回调
        CaptureFragment().also {
            // The analyze callback is set before the fragment is placed into qr_code_container.
            it.setAnalyzeCallback(QrCodeResultCallback(this))
            captureFragment = it

        }.let { _ ->
            FragmentUtils.replaceFragmentInActivity(
                    activity = this@QrCodeActivity,
                    addFragment = captureFragment!!,
                    frameId = R.id.qr_code_container
            )
        }
    }

    /** 从本地图库读取图片 识别二维码 */
    private val pickCropDelegate by lazy {
        PickCropDelegate(this, onCropResult = {
            try {
                // A bitmap that cannot be decoded throws here; it is caught below and answered
                // with a short toast.
                CodeUtils.analyzeBitmap(it, QrCodeDecodeListener(this))
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort("识别不到二维码")
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every activity result is handed to the delegate, which builds itself lazily on first
        // use.
        pickCropDelegate.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * A null result is still stored under "result_string" as a null value.
     */
    private fun buildResultIntent(result: String? = null) =
            Intent().apply { putExtras(Bundle().apply { putString("result_string", result) }) }

    // Accessors for the activity's own callbacks and listeners (unnamed package).
    companion object {

        @JvmStatic
        fun isReturnResult(activity: QrCodeActivity) = activity.resultReturn

        @JvmStatic
        fun createResultIntent(activity: QrCodeActivity, result: String?) = activity.buildResultIntent(result)

        @JvmStatic
        fun getCallbackHolder(activity: QrCodeActivity) = activity.qrCodeSearchHandler

        /** The title bar's 相册: a picture from the album is decoded instead of the camera's. */
        @JvmStatic
        fun pickImageOf(activity: QrCodeActivity) = activity.pickCropDelegate.pickPhoto()
    }


}
