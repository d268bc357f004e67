/*
 * Shows the user's favorite goods, reusing the footprint list screen but loading from the
 * favorites endpoint. The title bar's right button toggles an edit mode: each toggle unchecks
 * every item, refreshes the adapter and shows or hides the select-all and delete bar. Select-all
 * copies the checkbox state onto every item. Delete gathers the checked ids and, after
 * confirmation, passes them to delete; a long press deletes one item and removes it from the
 * adapter in delete's callback.
 */
package com.zx.pzhixin.module.me.fragment

import android.view.View
import android.widget.CheckBox
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import unnamed.RequestApi
import unnamed.EmptyView
import com.zx.pzhixin.R
import com.zx.pzhixin.module.me.adapter.FootPrintAdapter
import com.zx.pzhixin.module.me.entity.FootPrintEntity
import com.zx.pzhixin.module.me.entity.FootPrintRespEntity
import kotlinx.android.synthetic.main.fragment_favorite.*
import unnamed.DialogHelper

/**
 * 收藏列表
 */
class FavoriteFragment : FootPrintFragment() {

    /**
     * True while checkboxes and the edit bar are shown; in this code only the right title button
     * flips it.
     */
    var editMode: Boolean = false

    /**
     * The list's adapter, which createAdapter makes a FootPrintAdapter.
     */
    val baseQuickAdapter: FootPrintAdapter
        get() = adapter as FootPrintAdapter

    override fun createRequestParams(): RequestApi<FootPrintRespEntity> {
        return RequestApi<FootPrintRespEntity>()
            .url("ud/goods_fav_list")
            .responseClass(FootPrintRespEntity::class.java)
    }

    override fun setTitleBar() {
        titleBarDelegate.setTitle("收藏夹")
        titleBarDelegate.setRightText("管理")
        titleBarDelegate.setOnRightClickListener { _, _, _ ->
            editMode = !editMode
            titleBarDelegate.setRightText(if (editMode) "完成" else "管理")
            // Unchecking before switching means entering or leaving edit mode never carries over
            // an earlier selection.
            baseQuickAdapter.data.forEach { entity -> entity.isCheck = false }
            baseQuickAdapter.notifyDataSetChanged()
            baseQuickAdapter.setEdit(editMode)
            //控制全选编辑区的显示与隐藏
            setEditBarVisibility(if (editMode) View.VISIBLE else View.GONE)
        }
        // The bar starts hidden to match editMode starting false.
        setEditBarVisibility(View.GONE)
    }

    /**
     * Shows or hides the select-all and delete area under the list.
     */
    fun setEditBarVisibility(visibility: Int) {
        favorite_edit_layout.visibility = visibility
    }

    override fun setupViews() {
        super.setupViews()
        favorite_select_all.setOnClickListener { view ->
            val status: Boolean = (view as CheckBox).isChecked
            baseQuickAdapter.data.forEach {
                it.isCheck = status
            }
            baseQuickAdapter.notifyDataSetChanged()
        }
        favorite_select_delete.setOnClickListener {
            val checkedList = baseQuickAdapter.data.filter { it.isCheck }
            // With nothing checked, a toast is shown and no confirm dialog opens.
            if (checkedList.size <= 0) {
                ToastUtils.showShort("当前未选择需要删除的历史足迹")
                return@setOnClickListener
            }
            //删除
            DialogHelper.showConfirm(
                context,
                "是否删除当前已选择的收藏商品?"
            ) {
                // A null id is sent as an empty string through orEmpty.
                delete("ud/goods_fav_del",
                    checkedList.map { it.id.orEmpty() }.toMutableList(), resetList = true)
            }
        }
    }


    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int): Boolean {
        DialogHelper.showConfirm(context, "是否删除当前收藏的商品?") {
            // The position is the one captured when the long press happened.
            val entity = adapter.getItem(position) as FootPrintEntity
            delete("ud/goods_fav_del", mutableListOf(entity.id.orEmpty())) {
                adapter.remove(position)
            }
        }
        // Returning true consumes the long press.
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_favorite

    override fun createEmpty(): EmptyView =
        EmptyView.Builder(context!!, contentContainer).setEmptyMessageAndIcon(0,
            "当前没有任何收藏呢~", R.mipmap.default_collect)
            .setEmptyButton(false).build()

}
