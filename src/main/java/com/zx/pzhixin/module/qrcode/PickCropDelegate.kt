package com.zx.pzhixin.module.qrcode

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.app.Fragment
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Picks a picture (album or camera) and crops it square with uCrop; [onCropResult] gets the path of
 * the cropped file. The results come back to the screen's onActivityResult, which hands them to
 * [handleActivityResult] (true when they were this delegate's). With a [fragment], the requests are
 * started from it, so its onActivityResult gets them.
 */
class PickCropDelegate(private val activity: Activity, private val fragment: Fragment? = null,
                       private val onCropResult: (String) -> Unit) {

    companion object {
        const val REQUEST_PICK = 0x301
        const val REQUEST_CAMERA = 0x302
    }

    private val cameraFile: File by lazy { File(activity.externalCacheDir ?: activity.cacheDir, "pick_camera.jpg") }
    private val cropFile: File by lazy { File(activity.externalCacheDir ?: activity.cacheDir, "pick_crop.jpg") }

    /** Opens the album. */
    fun pickPhoto() {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        start(intent, REQUEST_PICK)
    }

    /** Opens the camera, which writes the photo to a cache file. */
    fun takePhoto() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile))
        start(intent, REQUEST_CAMERA)
    }

    private fun start(intent: Intent, requestCode: Int) {
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivityForResult(intent, requestCode)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        handleActivityResult(requestCode, resultCode, data)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            REQUEST_PICK -> {
                if (resultCode == Activity.RESULT_OK) {
                    data?.data?.let { crop(it) }
                }
            }
            REQUEST_CAMERA -> {
                if (resultCode == Activity.RESULT_OK) {
                    crop(Uri.fromFile(cameraFile))
                }
            }
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    UCrop.getOutput(data)?.path?.let { onCropResult(it) }
                }
            }
            else -> return false
        }
        return true
    }

    private fun crop(source: Uri) {
        val crop = UCrop.of(source, Uri.fromFile(cropFile)).withAspectRatio(1f, 1f).withMaxResultSize(720, 720)
        if (fragment != null) {
            crop.start(activity, fragment)
        } else {
            crop.start(activity)
        }
    }
}
