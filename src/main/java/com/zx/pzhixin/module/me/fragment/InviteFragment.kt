/*
 * Loads invite data from the "ud/invite" endpoint, then shows it as a looping pager of posters
 * plus title and fan-count labels, with buttons to share, save or copy. initData shows the loading
 * state and sends the request. The response entity reaches the private handleResult through the
 * companion's handleResultFor. handleResult stores the entity, builds the poster adapter when
 * there are posters, fills the labels and only then registers the click listeners. Share and save
 * read the bitmap of the pager's current page from the adapter, and onDestroy releases that
 * adapter.
 */
package com.zx.pzhixin.module.me.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.TextView
import com.tmall.ultraviewpager.UltraViewPager
import unnamed.ImmersionBarOptions
import com.privibex.framework.utils.storage.StorageType
import com.zx.pzhixin.R
import com.zx.pzhixin.common.fragment.TitleBarFragment
import com.zx.pzhixin.module.me.activity.MeFragmentHolderActivity
import com.zx.pzhixin.module.me.adapter.InvitePosterAdapter
import com.zx.pzhixin.module.me.entity.InviteRespEntity
import com.zx.pzhixin.module.share.WxSDK
import java.io.File
import java.util.LinkedHashMap
import unnamed.AppOperator
import unnamed.DrawableUtils
import unnamed.InviteResponseCallback
import unnamed.PagerLayoutListener
import unnamed.RetrofitClient
import unnamed.SharePosterHandler
import unnamed.StorageUtils
import unnamed.InviteTitleBarListener
import com.blankj.utilcode.util.ToastUtils

class InviteFragment : TitleBarFragment(), View.OnClickListener {

    /**
     * Lazy, so the SDK is built on the first share; context!! throws if the fragment is no longer
     * attached at that moment.
     */
    private val wxSDK by lazy { WxSDK(context!!) }
    /**
     * Written only through setViewPagerHeight.
     */
    private var viewPagerHeight = 0
    /**
     * Null until handleResult runs; onClick ignores every click while it is null, and it also
     * supplies the poster file names, the copied codes and the right-title schema.
     */
    private var inviteRespEntity: InviteRespEntity? = null
    /**
     * Kept in a field so onDestroy can reach the adapter without looking it up through the view.
     */
    private var posterAdapter: InvitePosterAdapter? = null

    override fun applyImmersionBar(): ImmersionBarOptions? {
        return ImmersionBarOptions.Builder()
            .setFitsSystemWindows(true)
            .setStatusBarColor(android.R.color.white)
            .setStatusBarDarkFont(true)
            .build()
    }

    override fun containerResId(): Int {
        return R.layout.fragment_invite
    }


    /**
     * The request carries a single parameter, "debug" set to "0".
     */
    override fun initData(savedInstanceState: Bundle?) {
        showLoading()
        val params = LinkedHashMap<String, String>()
        params["debug"] = "0"
        RetrofitClient.get("ud/invite", params, callback = InviteResponseCallback(this))
    }

    override fun setupViews() {
        super.setupViews()
        setTitle("邀请好友")
        setTitleBarBgColor(resources.getColor(android.R.color.white))
        titleBarLayout.titleBarListener = InviteTitleBarListener(this)
        val viewPager = requireView().findViewById<UltraViewPager>(R.id.viewpager)
        // The first argument true asks for reverse drawing order, as in
        // ViewPager.setPageTransformer.
        viewPager.setPageTransformer(true, PageTransformer())
        // The listener is given both the pager and this fragment.
        viewPager.viewTreeObserver.addOnGlobalLayoutListener(PagerLayoutListener(viewPager, this))
        viewPager.setInfiniteLoop(true)
    }

    /**
     * 保存到相册
     */
    private fun saveToAlbum() {
        val viewPager = requireView().findViewById<UltraViewPager>(R.id.viewpager)
        val currentItemIndex = viewPager.currentItem
        val viewPagerAdapter =
            requireView().findViewById<UltraViewPager>(R.id.viewpager).adapter as? InvitePosterAdapter
        // If the posters list was empty, no adapter was set, so this is null and saving does
        // nothing.
        val posterBitmap = viewPagerAdapter?.getPosterBitmap(currentItemIndex)
        posterBitmap?.let {
            // The first block writes the bitmap as WEBP into image storage and adds that file to
            // the album; the second block shows the confirmation toast.
            AppOperator.executeWithUiCallback({
                // Posters were non-empty when the adapter was created, so a bitmap here implies
                // the list exists. The file name is the last part of the poster entry (its URL) at
                // the same index.
                val fileName = inviteRespEntity?.posters?.get(currentItemIndex)?.substringAfterLast('/')
                val path = StorageUtils.getDirectory(fileName, StorageType.TYPE_IMAGE)
                val file = File(path)
                DrawableUtils.saveBitmap(posterBitmap, file, Bitmap.CompressFormat.WEBP)
                SharePosterHandler.saveImageToAlbum(context!!, file)
            }, {
                ToastUtils.showShort("保存到相册")
            })
        }
    }


    /**
     * The view ids map to actions: the success label opens FansFragment, the two share buttons
     * differ only in the scene passed, and the two copy buttons copy registerCode or icode.
     */
    override fun onClick(v: View) {
        if (inviteRespEntity != null) {
            when (v.id) {
                R.id.invite_success_tv -> {
                    MeFragmentHolderActivity.start(context, FansFragment::class.java)
                }
                R.id.invite_share_wechat ->  {
                    shareWechat()
                }
                R.id.invite_share_timeline -> {
                    // The timeline button passes scene 1, while invite_share_wechat uses the
                    // default 0.
                    shareWechat(1)
                }
                R.id.invite_share_save_to_album -> {
                    saveToAlbum()
                }
                R.id.invite_share_copy_register_code -> {
                    copyToClipboard(inviteRespEntity?.registerCode, v.context)
                }
                R.id.invite_copy_icode -> {
                    copyToClipboard(inviteRespEntity?.icode, v.context)
                }
            }
        }
    }

        /**
         * Looks up the adapter and the current page on each call, so it shares whichever poster is
         * visible; with no adapter or no bitmap it does nothing.
         */
        private fun shareWechat(scene: Int = 0) {
        val viewPagerAdapter =
            requireView().findViewById<UltraViewPager>(R.id.viewpager).adapter as? InvitePosterAdapter
        viewPagerAdapter?.let {
            val bitmap = viewPagerAdapter.getPosterBitmap(requireView().findViewById<UltraViewPager>(R.id.viewpager).currentItem)
            bitmap?.let { p ->

                wxSDK.shareImage(p, scene)
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun handleResult(entity: InviteRespEntity) {
        // Stored before the posters check, so the copy buttons and the fans link work even when
        // there are no posters to share.
        inviteRespEntity = entity
        // A null or empty poster list leaves the pager without an adapter and posterAdapter null.
        entity.posters?.takeIf { it.isNotEmpty() }?.let { posters ->
            val viewPagerAdapter = InvitePosterAdapter(
                    posters, entity.posterStyle, entity.posterText ?: ""
            )
            requireView().findViewById<UltraViewPager>(R.id.viewpager).adapter = viewPagerAdapter
            posterAdapter = viewPagerAdapter
        }
        val inviteTitle = requireView().findViewById<TextView>(R.id.invite_title_tv)
        inviteTitle.text = entity.title
        val inviteSuccess = requireView().findViewById<TextView>(R.id.invite_success_tv)
        // The label uses inviteCount, the same value as the first-level line; for example,
        // inviteCount 5 gives "已成功邀请5人" and "1级粉丝:5".
        inviteSuccess.text = "已成功邀请" + entity.inviteCount + "人"
        val inviteFirst = requireView().findViewById<TextView>(R.id.invite_first_tv)
        inviteFirst.text = "1级粉丝:" + entity.inviteCount
        val inviteSecond = requireView().findViewById<TextView>(R.id.invite_second_tv)
        inviteSecond.text = "2级粉丝:" + entity.secondLevelCount
        val rightTitle = entity.rightTitle?.text
        // The right title is only replaced when the server sends non-empty text; otherwise the
        // title bar keeps its current right title.
        if (!rightTitle.isNullOrEmpty()) {
            titleBarLayout.setRightTitle(rightTitle)
        }
        // Listeners are attached only once data exists. If handleResult runs again,
        // setOnClickListener simply replaces the earlier listener.
        registerListener()
    }

    private fun registerListener() {
        val wechatTv = requireView().findViewById<TextView>(R.id.invite_share_wechat)
        wechatTv.setOnClickListener(this)
        val wechatTimelineTv = requireView().findViewById<TextView>(R.id.invite_share_timeline)
        wechatTimelineTv.setOnClickListener(this)
        val saveToAlbumTv = requireView().findViewById<TextView>(R.id.invite_share_save_to_album)
        saveToAlbumTv.setOnClickListener(this)
        val copyRegisterCode =
                requireView().findViewById<TextView>(R.id.invite_share_copy_register_code)
        copyRegisterCode.setOnClickListener(this)
        val copyIcode = requireView().findViewById<TextView>(R.id.invite_copy_icode)
        copyIcode.setOnClickListener(this)
        val inviteSuccess1 = requireView().findViewById<TextView>(R.id.invite_success_tv)
        inviteSuccess1.setOnClickListener(this)
    }

    /**
     * A null content does nothing, not even the toast; if the clipboard service is missing, the
     * toast is still shown although nothing was copied.
     */
    private fun copyToClipboard(content: String?, context: Context) {
        content?.let {
            val clipData = ClipData.newPlainText("Label", it)
            val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.let { c ->
                c.setPrimaryClip(clipData)
            }
            ToastUtils.showShort("已复制到剪贴板")
        }
    }

    /**
     * The schema of the title bar's right entry, which InviteTitleBarListener opens.
     */
    fun getRightTitleSchema(): String? = inviteRespEntity?.rightTitle?.schema

    /**
     * release is only called when handleResult created an adapter.
     */
    override fun onDestroy() {
        // The view may already be gone, so the adapter kept from handleResult is used. The adapter
        // is released before the superclass teardown.
        posterAdapter?.release()
        super.onDestroy()
    }





    /**
     * Scales pages down towards 90% as they move away from the center.
     */
    private class PageTransformer : ViewPager.PageTransformer {

        /**
         * position is the page's offset from the center in page widths: 0 is centered and -1 or 1
         * is one full page to the side.
         */
        override fun transformPage(page: View, position: Float) {
            var position1 = position
            if (position1 < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                position1 = -1f
            } else if (position1 > 1) { // (1,+Infinity]
                // This page is way off-screen to the right.
                position1 = 1f
            }
            // This is a linear blend from 1 at the center to 0.9 at one page away. For example,
            // position 0 gives 1.0, position ±0.5 gives 0.5 × 0.1 + 0.9 = 0.95, and anything
            // beyond ±1 is clamped to 0.9.
            val scaleFactor =
                ((if (position1 < 0) 1 + position1 else 1 - position1) * (1 - 0.9) + 0.9).toFloat()
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
        }
    }

    companion object {
        /**
         * Gives code outside the class a way to reach the private handleResult with a loaded
         * entity.
         */
        fun handleResultFor(f: InviteFragment, r: InviteRespEntity) {
            f.handleResult(r)
        }

        /**
         * PagerLayoutListener hands over the pager's height once it is laid out.
         */
        @JvmStatic
        fun setViewPagerHeight(f: InviteFragment, height: Int) {
            // Only stores the value and triggers no relayout.
            f.viewPagerHeight = height
        }
    }
}
