/*
 * Robolectric test of the category tree screen. It first loads index/config through
 * IndexConfigCallback so that AppUtils holds the category list. It then navigates to /home/sort
 * from a plain activity and builds the FragmentHolderActivity from the intent that navigation
 * started. The left list shows the top categories, and the right list interleaves one header per
 * top category with its sub categories. Clicking a sub category must start CategoryListFragment
 * with that category's cid and name.
 */
package com.zx.pzhixin.module.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.privibex.framework.base.delegate.BaseApplication;
import com.privibex.uikit.base.FragmentHolderActivity;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.category.adapter.GoodsSubCategoryAdapter;
import com.zx.pzhixin.module.category.fragment.CategoryListFragment;
import com.zx.pzhixin.module.category.fragment.GoodsCategoryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;

import kotlin.Unit;
import unnamed.AppUtils;
import unnamed.Category;
import unnamed.IndexConfigCallback;
import unnamed.RetrofitClient;
import unnamed.RouteNavigator;
import server.AppTesting;

/** The category tree from the config's cats, reached by the route /home/sort. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GoodsCategoryFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTesting.setUp();
    }

    @Test
    public void routeShowsTheTreeAndASubCategoryOpensItsGoods() throws Exception {
        // the start: index/config into AppUtils
        boolean[] loaded = {false};
        // The callback's lambda marks the load as done; it returns Unit.INSTANCE because it
        // implements a Kotlin function type.
        RetrofitClient.Companion.get("index/config", new LinkedHashMap<>(), new IndexConfigCallback(() -> {
            loaded[0] = true;
            return Unit.INSTANCE;
        }));
        AppTesting.await("config loaded", () -> loaded[0]);
        // The config is expected to carry three top-level categories.
        assertEquals(3, AppUtils.instance.getCategoryList().size());

        // A bare host activity, there only so the intent that navigate starts can be read through
        // its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RouteNavigator.INSTANCE.navigate("/home/sort", null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsCategoryFragment.class.getName(), intent.getStringExtra(FragmentHolderActivity.FRAGMENT_NAME));

        FragmentHolderActivity holder = Robolectric.buildActivity(FragmentHolderActivity.class, intent).setup().get();
        RecyclerView left = holder.findViewById(R.id.goods_category_rcv);
        RecyclerView right = holder.findViewById(R.id.goods_sub_category_rcv);
        // Measured and laid out by hand at 1080 by 1920, so both lists bind rows and
        // findViewHolderForAdapterPosition can return one.
        holder.findViewById(android.R.id.content).measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        holder.findViewById(android.R.id.content).layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, holder.findViewById(R.id.goods_category_back).getVisibility());
        assertEquals(3, left.getAdapter().getItemCount());
        // 3 headers and 7 sub categories
        GoodsSubCategoryAdapter subAdapter = (GoodsSubCategoryAdapter) right.getAdapter();
        assertEquals(10, subAdapter.getItemCount());
        // Position 0 is a header, so position 1 is the first sub category of the first top
        // category.
        assertEquals(Category.TYPE_HEADER, subAdapter.getItemViewType(0));
        Category dress = subAdapter.getItem(1);
        assertEquals("连衣裙", dress.getName());

        RecyclerView.ViewHolder dressRow = right.findViewHolderForAdapterPosition(1);
        assertNotNull(dressRow);
        dressRow.itemView.performClick();
        Intent list = shadowOf(holder).getNextStartedActivity();
        assertEquals(CategoryListFragment.class.getName(), list.getStringExtra(FragmentHolderActivity.FRAGMENT_NAME));
        Bundle args = list.getBundleExtra(FragmentHolderActivity.FRAGMENT_BUNDLE);
        // The click hands over the sub category's id, 101, as the cid argument and its name as the
        // title.
        assertEquals("101", args.getString(CategoryListFragment.CID_ARG));
        assertEquals("连衣裙", args.getString(CategoryListFragment.TITLE_ARG));
    }
}
