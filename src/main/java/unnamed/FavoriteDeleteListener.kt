/*
 * Handles the delete button in edit mode on the favorites page. It gathers the IDs of the selected
 * items and asks the user to confirm. It then sends them to the fragment's delete call. On success
 * it prunes the list and leaves edit mode once the list is empty.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ToastUtils
import com.zx.pzhixin.R
import com.zx.pzhixin.module.me.adapter.FootPrintAdapter
import com.zx.pzhixin.module.me.fragment.FavoriteFragment

class FavoriteDeleteListener(val fragment: FavoriteFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.baseQuickAdapter as? FootPrintAdapter)?.let { adapter ->
            val ids: List<String> = adapter.selectedList.map { it.id!! }
            if (ids.isEmpty()) {
                ToastUtils.showShort("请选择要取消收藏的商品")
            } else {
                DialogHelper.showConfirm(fragment.context, "是否取消收藏所选择的商品?", {
                    // The removal runs only inside the callback passed to delete, so the list
                    // changes only after the delete call has reported back.
                    fragment.delete("ud/goods_fav_del", ids as? MutableList<String> ?: ArrayList()) {
                        ids.forEach { id -> adapter.data.removeAll { it.id == id } }
                        adapter.notifyDataSetChanged()
                        // When the last item is removed, edit mode ends and the edit layout is
                        // hidden.
                        if (adapter.itemCount <= 0) {
                            fragment.editMode = false
                            fragment.requireView().findViewById<FrameLayout>(R.id.favorite_edit_layout).visibility = View.GONE
                            fragment.setEditBarVisibility(View.VISIBLE)
                        }
                    }
                })
            }
        }
    }

}
