/*
 * Shows a paged list of footprint entries loaded from "ud/goods_history_list". It lets the user
 * delete one entry by long press, or all entries through the title bar's delete icon, each after a
 * confirmation dialog. The base refresh fragment drives loading and calls handleResult or
 * handleError, which toggle the delete icon so it shows only when the first page has items. Both
 * delete paths go through delete, which builds the "ids" parameter and passes its follow-up block
 * to FootPrintDeleteCallback.
 */
package com.zx.pzhixin.module.me.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.privibex.uikit.smartrefresh.SmartRefreshFragment
import com.zx.pzhixin.R
import com.zx.pzhixin.module.me.adapter.FootPrintAdapter
import com.zx.pzhixin.module.me.entity.FootPrintEntity
import com.zx.pzhixin.module.me.entity.FootPrintRespEntity
import unnamed.DensityUtil
import unnamed.DialogHelper
import unnamed.EmptyView
import unnamed.FootPrintClickListener
import unnamed.FootPrintDeleteCallback
import unnamed.RequestApi
import unnamed.RetrofitClient
import unnamed.TitleBarView

/**
 * 足迹列表界面
 */
open class FootPrintFragment : SmartRefreshFragment<FootPrintRespEntity, FootPrintEntity>(),
    BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Does nothing when the adapter is null or has no data, so no dialog opens on an empty list.
     * After confirmation the block empties the adapter and reports zero items through
     * onEmptyStatusChanged(0).
     */
    private fun clearAllFootPrint(){
        if (!adapter?.data.isNullOrEmpty()) {
            DialogHelper.showConfirm(context, "是否清空所有足迹?") {
                delete(clear = true) {
                    adapter?.setNewData(null)
                    onEmptyStatusChanged(0)
                }
            }
        }
    }

    /**
     * Makes this fragment the adapter's long-press listener, so long presses reach onItemLongClick
     * below.
     */
    override fun createAdapter(): BaseQuickAdapter<FootPrintEntity, BaseViewHolder>? {
        return FootPrintAdapter().apply {
            this.onItemLongClickListener = this@FootPrintFragment
        }
    }

    override fun createEmpty(): EmptyView {
        return EmptyView.Builder(context!!, this.contentContainer)
            .setEmptyMessageAndIcon(0, "没有留下任何足迹呢~", R.mipmap.default_footprint)
            .setEmptyButton(false)
            .build()
    }

    override fun createRequestParams() = RequestApi<FootPrintRespEntity>()
        .url("ud/goods_history_list")
        .responseClass(FootPrintRespEntity::class.java)

    protected open fun setTitleBar() {
        titlebar().setTitle("足迹")
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // 12dp converted to pixels, used as the icon's left and right padding.
        val padding = DensityUtil.dp2px(12F)
        titlebar().addItem(
            TitleBarView.Builder()
                .withType(2)
                .withImageResource(R.mipmap.icon_delete)
                .withLayoutParams(params)
                .withPadding(intArrayOf(padding, 0, padding, 0))
                .withClickListener(FootPrintClickListener(this))
        )
        //默认是隐藏
        showOrHideRightIcon(false)
    }

    override fun setupViews() {
        super.setupViews()
        setTitleBar()
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Boolean {
        DialogHelper.showConfirm(context, "是否删除当前足迹?") {
            (adapter.getItem(position) as FootPrintEntity).apply {
                // A null footPrintId is sent as an empty id: the list [""] builds "," and
                // substring(1) leaves "".
                delete(ids = mutableListOf(footPrintId ?: "")) {
                    // Removes the row at the position captured when the long press happened.
                    adapter.remove(position)
                }
            }
        }
        // Returning true consumes the long press.
        return true
    }

    override fun smartRefreshOptions() = super.smartRefreshOptions()
        .withCancelable(false)
        .withDismissOnTouch(true)

    protected fun showOrHideRightIcon(show: Boolean) {
        activity?.apply {
            // Does nothing while the fragment has no activity; show=false maps to GONE, true to
            // VISIBLE.
            titlebar().items().setVisibility(5, if (!show) View.GONE else View.VISIBLE)
        }
    }

    override fun handleResult(resultData: FootPrintRespEntity?, pageIndex: Int): Boolean {
        if (pageIndex == 1) {
            // Only the first page decides the icon; a null or empty list hides it, and later pages
            // leave it as it is.
            showOrHideRightIcon(resultData?.list.run { this != null && !this.isEmpty() })
        }
        return super.handleResult(resultData, pageIndex)
    }

    override fun handleError(e: Throwable, originalResponse: String?): Boolean {
        // Any load failure hides the delete icon.
        showOrHideRightIcon(false)
        return super.handleError(e, originalResponse)
    }

    /**
     * 删除足迹
     * @param clear 是否清空所有的
     */
    open fun delete(url: String = "ud/goods_history_del", ids: MutableList<String>? = null, clear: Boolean = false, resetList: Boolean = false, callback: () -> Unit = {}) {
        RetrofitClient.get(url, mutableMapOf<String, String>().apply {
            if (!clear) {
                // Each id gets a leading comma and the first comma is dropped: ["a","b"] builds
                // ",a,b", then "a,b".
                put("ids", StringBuilder().apply {
                    ids?.forEach {
                        append(",").append(it)
                    }
                }.substring(1))
            } else {
                // With clear set, ids is ignored and "all" is sent.
                put("ids", "all")
            }
        }, FootPrintDeleteCallback(this, clear) {
            callback()
            // resetList loads the list again from its first page once the delete is done.
            if (resetList) startRefresh()
        })
    }

    companion object {
        /**
         * FootPrintClickListener (the title bar's delete icon) clears all footprints through this.
         */
        @JvmStatic
        fun clearAll(fragment: FootPrintFragment) {
            fragment.clearAllFootPrint()
        }
    }


}
