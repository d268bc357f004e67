/*
 * Click listener that passes a view click on to the GoodsCategoryAdapter's item-child-click
 * listener, along with the holder's item view and its current adapter position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.module.category.adapter.GoodsCategoryAdapter;

public final class ChildClickDispatcher implements View.OnClickListener {
  @Override
  public final void onClick(View it) {
    BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = adapter
        .getOnItemChildClickListener();
    // With no listener registered, the click is dropped.
    if (onItemChildClickListener != null) {
      // getAdapterPosition is read at click time, so it reflects any moves since binding, and it
      // can be RecyclerView.NO_POSITION while a layout change is pending.
      onItemChildClickListener
          .onItemChildClick(adapter, holder.itemView, holder.getAdapterPosition());
    }
  }

  public ChildClickDispatcher(GoodsCategoryAdapter adapter, CategoryItem item, BaseViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  public final GoodsCategoryAdapter adapter;
  public final CategoryItem item;
  public final BaseViewHolder holder;
}
