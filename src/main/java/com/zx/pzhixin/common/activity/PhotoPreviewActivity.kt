/*
 * Shows a swipeable, looping full-screen gallery of photos, with a "current/total" counter in the
 * title bar and a save action. start puts the entity in the PhotoPreviewHolder singleton before
 * launching, because the activity reads it once in a field initializer. setupViews then sizes the
 * counter, binds the pager adapter and jumps to the starting index. Saving runs a background task
 * for the current photo, unless its file already exists. onDestroy clears the holder only when
 * finishing, so a recreated instance still finds the entity.
 */
package com.zx.pzhixin.common.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.github.chrisbanes.photoview.PhotoView
import com.privibex.framework.base.BaseActivity
import com.privibex.framework.utils.storage.StorageType
import com.privibex.uikit.listener.SimpleViewPagerListener
import com.zx.pzhixin.R

import java.io.File

import kotlinx.android.synthetic.main.activity_photo_preview.*

import unnamed.AppOperator
import unnamed.ImageLoaderManager
import unnamed.PhotoClickListener
import unnamed.PhotoPreviewHolder
import unnamed.PreviewTitleBarListener
import unnamed.SavePhotoTask
import unnamed.StorageUtils
import com.blankj.utilcode.util.ToastUtils

class PhotoPreviewActivity : BaseActivity() {

    /**
     * Read once when the activity object is constructed, so the holder must be filled before
     * launch; it is null if the holder was already cleared.
     */
    private val previewEntity = PhotoPreviewHolder.instance.previewEntity
    /**
     * Photo count used as the modulus for the title counter; it stays 0 until setupViews runs.
     */
    private var bannerSize = 0

    companion object {

        /**
         * The entity travels through the holder rather than Intent extras, so it must be assigned
         * before startActivity.
         */
        fun start(context: Context, previewEntity: PhotoPreviewEntity) {
            PhotoPreviewHolder.instance.previewEntity = previewEntity
            context.startActivity(Intent(context, PhotoPreviewActivity::class.java))
        }

        /** For the title bar's listener: saves the photo on show. */
        @JvmStatic
        fun saveOf(activity: PhotoPreviewActivity) = activity.save()
    }

    /**
     * Does nothing when bannerSize is zero. The modulo keeps looping positions in range: position 5 with
     * 3 photos shows "3/3".
     */
    private fun setCurrentPageIndex(index: Int = 0) {
        if (bannerSize == 0) return
        photo_preview_title.setLeftTitle("${(index % bannerSize) + 1}/$bannerSize")
    }

    /**
     * Does nothing when there is no entity, no photo list or an empty list.
     */
    private fun save() {
        previewEntity?.photos?.also {

            // The pager's current item is wrapped by the photo count, as the title does.
            val photo = if (it.isNotEmpty()) it[photo_preview_vp.currentItem % it.size] else null
            if (photo != null) {
                val url = photo.downloadUrl
                val fileName = url.substring(url.lastIndexOf("/") + 1)
                val file = File(
                    StorageUtils.getDirectory(
                        fileName,
                        StorageType.TYPE_IMAGE
                    ))
                // An existing file means the photo was saved before
                val target = if (!file.exists()) file else null
                if (target != null) {
                    AppOperator.executeInBackground(SavePhotoTask(target, photo, url, fileName, this))
                } else {
                    ToastUtils.showShort("已保存")
                }
            }
        }
    }

    override fun setupViews() {

        // Must be set before the setCurrentPageIndex call below; with no entity it stays 0 and the
        // title is left untouched.
        bannerSize = previewEntity?.photos?.size ?: 0

        photo_preview_title.titleBarListener = PreviewTitleBarListener(this)


        photo_preview_vp.run {
            // Looping lets page positions exceed the photo count, which is why both the title and
            // save reduce positions with modulo.
            setInfiniteLoop(true)
            adapter = PreviewPagerAdapter(previewEntity?.photos ?: ArrayList())
            setOnPageChangeListener(object : SimpleViewPagerListener() {
                override fun onPageSelected(position: Int) {
                    setCurrentPageIndex(position)
                }
            })
            setCurrentItem(previewEntity?.currentIndex ?: 0)
        }

        // The title is also set directly here rather than relying on setCurrentItem to fire
        // onPageSelected for the starting page.
        setCurrentPageIndex(previewEntity?.currentIndex ?: 0)
    }

    /**
     * Creates one PhotoView per page and removes it when the pager discards it; the view itself is
     * the page key that isViewFromObject compares.
     */
    inner class PreviewPagerAdapter(val photos: List<PhotoEntity>) : PagerAdapter() {

        override fun isViewFromObject(view: View, originObj: Any): Boolean {
            // 用来判断view和originObj是否为同一个对象
            return view == originObj;
        }

        override fun getCount(): Int {
            return photos.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val photo = photos[position]
            return container.run {
                PhotoView(context).also {
                    it.setOnClickListener(PhotoClickListener(this@PreviewPagerAdapter))
                    // A bitmap already in memory is shown directly; otherwise the loader fetches
                    // imageUrl, which is separate from the downloadUrl used for saving.
                    photo.bitmap.also { bitmap ->
                        if (bitmap != null) {
                            it.setImageBitmap(bitmap)
                        } else {
                            ImageLoaderManager.instance.loadImage(it, photo.imageUrl)
                        }

                    }
                    // The page view must be attached to the container here, because the pager only
                    // keeps the returned key.
                    addView(it, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                }
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, originObj: Any) {
            // 作用：将对应位置的view移除
            container.removeView(originObj as View);
        }
    }


    override fun initLayoutResId(savedInstanceState: Bundle?): Int = R.layout.activity_photo_preview

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only when the activity really ends, so recreation after a configuration change
        // still reads the same entity.
        if (isFinishing) PhotoPreviewHolder.instance.previewEntity = null
    }


}
