/*
 * Handles a home-page response for HomeFragment, choosing what to do by the fragment's page index.
 * Page 1 is a refresh: header data goes to the gift callback, the whole result goes to the
 * fragment, and the refresh ends. Later pages append recommended items to the goods adapter or
 * mark the list as complete.
 */
package unnamed;

import com.zx.pzhixin.module.home.HomeFragment;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class HomeFragmentCallback extends JsonCallback<HomeRespEntity> {
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment) {
        super((Class) null, 1, (DefaultConstructorMarker) null);
        this.fragment = fragment;
    }

    @Override
    public void onResult(@Nullable String tag, @Nullable HomeRespEntity result, @Nullable String error) {
        // The no-more-data flag is cleared first on every response, so a refresh after reaching
        // the end allows loading more again.
        HomeFragment.getRefreshLayout3(fragment).setNoMoreData(false);
        if (HomeFragment.getPageIndex(fragment) == 1) {
            Function1 scopeProvider = fragment.getGiftCallback();
            if (scopeProvider != null) {
                scopeProvider.invoke(result != null ? result.getHeaderData() : null);
            }
            HomeFragment.handleResultFrom(fragment, result);
            HomeFragment.getRefreshLayout3(fragment).finishRefresh();
        } else {
            HomeFragment.getRefreshLayout3(fragment).finishLoadMore();
            // A null result or a missing recommend list leaves items null, which takes the
            // no-more-data branch below.
            Collection items = null;
            if (result != null) {
                DayRecommendEntity list = result.getRecommend();
                if (list != null) {
                    items = list.getListItems();
                }
            }
            // an empty page means there is nothing more to load
            if (items != null && !items.isEmpty()) {
                HomeFragment.getGoodsAdapter(fragment).addData(items);
            } else {
                HomeFragment.getRefreshLayout3(fragment).finishLoadMoreWithNoMoreData();
            }
        }
    }
}
