/*
 * Handles a category goods response for HomeCategoryListFragment by reaching its adapter, refresh
 * layout and goods grid through the fragment's static access methods. One mode rebuilds the page.
 * It shows the filter bar, replaces the header items with the slide group and the current tab's
 * category group, and swaps in the new goods. Any other mode finishes load-more and appends the
 * goods. Both paths then mark the end of the data when no goods came back.
 */
package unnamed;

import android.view.View;

import com.zx.pzhixin.R;
import com.zx.pzhixin.common.config.HomeTabEntity;
import com.zx.pzhixin.module.home.HomeCategoryListFragment;
import com.zx.pzhixin.module.home.widget.FilterStickyView;
import com.zx.pzhixin.module.home.widget.GridToListRecyclerView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class CategoryDataCallback extends JsonCallback<CategoryGoodsData> {
    public CategoryDataCallback(HomeCategoryListFragment fragment, boolean z) {
        super(null, 1, null);
        this.fragment = fragment;
        this.isRefresh = z;
    }

    @Override
    public void onSuccess(@Nullable String code, @Nullable CategoryGoodsData data, @Nullable String msg) {
        // The value 1 chooses the rebuild path, and every other value takes the append path in the
        // else branch.
        if (HomeCategoryListFragment.accessMode(this.fragment) == 1) {
            FilterStickyView view = (FilterStickyView) this.fragment.cachedView(R.id.home_category_goods_filter_fsv);
            Intrinsics.checkExpressionValueIsNotNull(view, "home_category_goods_filter_fsv");
            view.setVisibility(View.VISIBLE);
            // Headers are cleared before new ones are added, so repeated refreshes do not stack
            // duplicate header groups.
            HomeCategoryListFragment.accessAdapter(this.fragment).clearHeaders();
            if (data != null) {
                List<SubjectSlideEntity> headers = data.getHeaderList();
                if (headers != null) {
                    // An empty slide list is treated like a missing one, so no empty header group
                    // is ever added.
                    headers = !headers.isEmpty() ? headers : null;

                    if (headers != null) {
                        HomeCategoryListFragment.accessAdapter(this.fragment).addData(new SubjectGroupItem(headers));
                    }
                }
            }
            // This is a linear search for the first CategoryItem whose tab key equals the
            // fragment's tab entity key. The key is compared as null when there is no tab entity.
            // The element ends as null when no item matches.
            Iterable categoryGroups = CategoryRepository.INSTANCE.getCategoryGroups();
            if (categoryGroups != null) {
                Iterator iterator = categoryGroups.iterator();
                Object element;
                HomeTabEntity tabEntity;
                // find the group that belongs to the current tab
                do {
                    if (!iterator.hasNext()) {
                        element = null;
                        break;
                    }
                    element = iterator.next();
                    tabEntity = HomeCategoryListFragment.accessTabEntity(this.fragment);
                } while (!Intrinsics.areEqual((Object) ((CategoryItem) element).getTabKey(),
                        tabEntity != null ? (Object) tabEntity.getKey() : (Object) null));

                CategoryItem category3Entity = (CategoryItem) element;
                if (category3Entity != null) {
                    Collection subs = category3Entity.getChildren();
                    boolean flag = false;
                    if (subs != null) {
                        flag = !subs.isEmpty();
                    }
                    // The group is added only if it has at least one child, so a matching tab with
                    // no children adds nothing.
                    category3Entity = flag ? category3Entity : null;

                    if (category3Entity != null) {
                        HomeCategoryListFragment.accessAdapter(this.fragment).addData(category3Entity);
                    }
                }
            }
            // When the goods list is missing or empty, setNewData is not called, and the grid
            // keeps the data it already holds.
            HomeCategoryListFragment.accessRefresh(this.fragment).finishRefresh();
            if (data != null) {
                List<GoodsEntity> list = data.getGoodsList();
                if (list != null) {
                    list = !list.isEmpty() ? list : null;

                    if (list != null) {
                        ((GridToListRecyclerView) this.fragment.cachedView(R.id.home_category_goods_rcv)).setNewData(list);
                    }
                }
            }
            // This clears the no-more-data flag after a rebuild so load-more works again. The
            // check below can set the flag again straight away.
            HomeCategoryListFragment.accessRefresh(this.fragment).setNoMoreData(false);
        } else {
            // appendData is called here even when data or its goods list is null.
            HomeCategoryListFragment.accessRefresh(this.fragment).finishLoadMore();
            ((GridToListRecyclerView) this.fragment.cachedView(R.id.home_category_goods_rcv)).appendData(data != null ? data.getGoodsList() : null);
        }
        // This runs in both branches. For example, a rebuild that returns zero goods ends with the
        // no-more-data state, which overrides the reset above.
        List goods = data != null ? data.getGoodsList() : null;
        boolean flag1 = goods == null || goods.isEmpty();
        if (flag1) {
            HomeCategoryListFragment.accessRefresh(this.fragment).finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void cancel() {
        // Only callbacks created with isRefresh true close the fragment's loader when cancelled.
        if (this.isRefresh) {
            HomeCategoryListFragment.accessLoader(this.fragment).dismiss();
        }
    }

    public final HomeCategoryListFragment fragment;
    public final boolean isRefresh;
}
