/*
 * Robolectric tests of CategoryListFragment hosted in FragmentHolderActivity, in category mode and
 * in search mode, against the test server that AppTesting.setUp prepares. open passes the
 * fragment's class name and arguments through the intent. It then measures and lays out the
 * content by hand, so the RecyclerView has a size and can bind rows. The category test waits for
 * the loaded goods, sorts by sales through the filter, switches to list style and clicks the first
 * row to check the detail intent.
 */
package com.zx.pzhixin.module.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.privibex.framework.base.delegate.BaseApplication;
import com.privibex.uikit.base.FragmentHolderActivity;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.category.fragment.CategoryListFragment;
import com.zx.pzhixin.module.goods.GoodsDetailActivity;
import com.zx.pzhixin.module.home.widget.FilterStickyView;
import com.zx.pzhixin.module.home.widget.GridToListRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.AppTesting;

/** A category's goods (goods/get_list by cid, sort, grid/list) and the search mode (goods/search_list). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CategoryListFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTesting.setUp();
    }

    /**
     * Title, cid and search go through newArguments; the search test passes only the search text,
     * with title and cid null.
     */
    private static FragmentHolderActivity open(String title, String cid, String search) {
        Intent intent = new Intent()
                .putExtra(FragmentHolderActivity.FRAGMENT_NAME, CategoryListFragment.class.getName())
                .putExtra(FragmentHolderActivity.FRAGMENT_BUNDLE, CategoryListFragment.Companion.newArguments(title, cid, search));
        FragmentHolderActivity activity = Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup().get();
        View content = activity.findViewById(android.R.id.content);
        content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 1080, 1920);
        return activity;
    }

    @Test
    public void categoryGoodsSortSwitchAndOpenDetail() throws Exception {
        FragmentHolderActivity activity = open("女装", "1", null);
        GridToListRecyclerView goods = activity.findViewById(R.id.category_rcv);
        // await polls until the condition holds; four goods of category 1 are expected, with goods
        // id 1 first.
        AppTesting.await("goods of category 1", () -> goods.getData().size() == 4);
        assertEquals("1", goods.getData().get(0).getGoodsId());

        // 销量: the best seller first
        FilterStickyView filter = activity.findViewById(R.id.category_list_filter);
        ((ViewGroup) filter).getChildAt(1).performClick();
        AppTesting.await("sorted by sales", () -> "3".equals(goods.getData().get(0).getGoodsId()));

        // Child 3 of the filter switches the list between grid and list style.
        filter.getChildAt(3).performClick();
        assertFalse(goods.isGridStyle());

        // After the style change the list is measured and laid out again, so the row at position 0
        // has a view holder to click.
        goods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        goods.layout(0, 0, 1080, 1600);
        RecyclerView.ViewHolder first = goods.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.performClick();
        // After the sales sort the first row is goods 3, so the detail intent carries that goods'
        // id and item_id.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));
        assertEquals("600000000003", detail.getStringExtra("item_id"));
    }

    @Test
    public void searchModeListsTheGoodsFound() throws Exception {
        FragmentHolderActivity activity = open(null, null, "耳机");
        GridToListRecyclerView goods = activity.findViewById(R.id.category_rcv);
        // Search mode is expected to find two goods, with goods id 7 first.
        AppTesting.await("goods found", () -> goods.getData().size() == 2);
        assertEquals("7", goods.getData().get(0).getGoodsId());
    }
}
