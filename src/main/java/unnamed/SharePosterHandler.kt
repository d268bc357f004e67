/*
 * Builds a share poster bitmap from a ShareCreateTemplateRespEntity using a view that is never
 * attached to a window, and can save that bitmap to the device gallery. createPoster inflates the
 * poster layout; setupViews fills its title, prices, coupon and QR-code text, then starts a Glide
 * load of the cover into PosterImageTarget, which is handed the continuation that measures, lays
 * out and draws the view. Drawing goes through AppOperator.executeWithResult, whose result lambda
 * hides the optional loading dialog and passes the bitmap to the caller. saveToAlbum chains onto
 * createPoster, writes the bitmap as WEBP and registers the file with the media store.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.privibex.framework.utils.storage.StorageType
import com.zx.pzhixin.R
import java.io.File
import java.io.FileNotFoundException

/**
 * 拼装分享海报
 */
class SharePosterHandler(private val context: Context, private val shareTemplateEntity: ShareCreateTemplateRespEntity) {

    /**
     * Created on first access, so no dialog is built when createPoster is only called with
     * showLoading false.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }

    /**
     * 合成海报
     */
    fun createPoster(showLoading: Boolean = true, callback: (Bitmap?) -> Unit) {
        // Showing the dialog requires context to be an AppCompatActivity; the cast fails for any
        // other context.
        if (showLoading) {
            loadingDialog.show2((context as AppCompatActivity).supportFragmentManager)
        }
        val view = View.inflate(context, R.layout.layout_share_poster, null)
        // This block runs only when setupViews invokes its callback, which it passes on to
        // PosterImageTarget rather than calling directly.
        setupViews(view) {
            // The inflated view has no parent to size it, so it is forced to exactly 320 x 540 dp;
            // without measure and layout its width and height would stay 0 and createBitmap would
            // throw.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(320f), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(DensityUtils.dpToPx(540f), View.MeasureSpec.EXACTLY))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            AppOperator.executeWithResult({
                val bitmap = view.run {
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                }.also { bmp ->
                    view.draw(Canvas(bmp))
                }
                bitmap
            }, { bmp ->
                if (showLoading) {
                    loadingDialog.dismiss2()
                }
                callback(bmp)
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews(view: View, callback: () -> Unit) {
        // shopType 1 picks the iv_goods_tm icon and any other value iv_goods_tb; a null title
        // becomes an empty string.
        SpanUtils.with(view.findViewById(R.id.share_poster_title))
                .appendImage(if (shareTemplateEntity.shopType == 1) R.mipmap.iv_goods_tm else R.mipmap.iv_goods_tb, 2)
                .appendSpace(DensityUtils.dpToPx(10f))
                .append(shareTemplateEntity.title ?: "")
                .create()
        // Two spans share one TextView: the label at size 12 and the price at size 19, with true
        // marking both sizes as dp.
        SpanUtils.with(view.findViewById(R.id.share_poster_price))
                .append("券后价 ").setFontSize(12, true)
                .append("￥${shareTemplateEntity.couponPrice}").setFontSize(19, true)
                .create()
        SpanUtils.with(view.findViewById(R.id.share_poster_original_price))
                .append("原价 ￥${shareTemplateEntity.originalPrice}").setStrikethrough()
                .create()
        view.findViewById<TextView>(R.id.share_poster_coupon).apply {
            text = "${shareTemplateEntity.couponAmount}元券"
        }

        // 二维码描述
        SpanUtils.with(view.findViewById(R.id.share_poster_qrCode_tv)).apply {
            // Each QR-code text line is followed by a line break; a null list appends nothing.
            shareTemplateEntity.qrCodeText?.forEach {
                append(it).appendLine()
            }
        }.create()

        // The cover is loaded last, and callback travels with the target instead of being called
        // here.
        Glide.with(context)
                .load(shareTemplateEntity.coverUrl)
                .into(PosterImageTarget(this, view, shareTemplateEntity, callback))
    }

    /**
     * 生成二维码
     */
    fun createQrCode(qrCode: String?): Bitmap? {
        // Null or empty input returns null, as does a null result from QrCodeUtils; otherwise the
        // code is rendered into a 50 x 50 dp square.
        qrCode ?: return null
        if (qrCode.isNotEmpty()) {
            QrCodeUtils.createQrCode(qrCode, DensityUtils.dpToPx(50f), DensityUtils.dpToPx(50f), null)?.let {
                return it
            }
        }
        return null
    }

    /**
     * 保存到相册
     */
    fun saveToAlbum() {
        // it is the poster bitmap from createPoster; saving runs in the first step of
        // AppOperator.executeWithResult and the toast is shown in its result step.
        createPoster {
            AppOperator.executeWithResult({
                // The target path is derived by StorageUtils from the cover URL and the image
                // storage type.
                val file = File(StorageUtils.getDirectory(shareTemplateEntity.coverUrl, StorageType.TYPE_IMAGE))
                DrawableUtils.saveBitmap(it, file, Bitmap.CompressFormat.WEBP)
                saveImageToAlbum(context, file)
            }, {
                ToastHelper.show("保存到相册")
            })
        }
    }

    companion object {
        /**
         * Inserts the file into MediaStore.Images, where a FileNotFoundException is only printed,
         * and then asks the system to index the file.
         */
        fun saveImageToAlbum(context: Context, file: File) {
            try {
                MediaStore.Images.Media.insertImage(
                        context.contentResolver, file.absolutePath, file.name, null)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            // From KitKat on, MediaScannerConnection scans just this file and reports to
            // MediaScanNotifier; older versions broadcast ACTION_MEDIA_MOUNTED for the file's
            // parent directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val scanNotifier = MediaScanNotifier(context)
                MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, scanNotifier)
            } else {
                //添加广播通知更新图库
                val parentDir = file.parent
                val filePath = File(parentDir).absoluteFile
                context.sendBroadcast(
                        Intent(
                                Intent.ACTION_MEDIA_MOUNTED,
                                Uri.fromFile(filePath.absoluteFile)
                        )
                )
            }
        }
    }
}
