/*
 * GoodsListFragment supplies the two pieces SmartRefreshFragment asks for: a BaseQuickAdapter
 * rendering each item's title in simple_list_item_1, and a RequestApi for goods/get_list parsed
 * into GoodsPage. HostActivity only provides the fragment_holder layout. SharedServer is started
 * once for the class, and AppTesting.requestChain plus ARouter.init run before each test. Pages
 * arrive asynchronously, so the test waits with AppTesting.await for the adapter data to change
 * before each check: five items after the first page, the RecyclerView inside the content
 * container carrying the same adapter, and more than five items with a new title after load more.
 */
package com.privibex.uikit.smartrefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privibex.framework.base.BaseActivity;
import com.privibex.framework.base.delegate.BaseApplication;
import com.zx.pzhixin.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;

import server.SharedServer;
import unnamed.PagedList;
import unnamed.RequestApi;
import server.AppTesting;

/**
 * A SmartRefreshFragment list against the server stand-in: the first page fills the adapter when
 * the views are set up, and a load more adds the next page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SmartRefreshFragmentTest {
    public static class Goods {
        String id;
        String title;
    }

    /**
     * A concrete subclass fixes PagedList's type argument to Goods, giving responseClass a class
     * literal to parse into, which a generic type alone cannot provide.
     */
    public static class GoodsPage extends PagedList<Goods> {
    }

    public static class GoodsListFragment extends SmartRefreshFragment<GoodsPage, Goods> {
        @Override
        public BaseQuickAdapter<Goods, BaseViewHolder> createAdapter() {
            return new BaseQuickAdapter<Goods, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder helper, Goods item) {
                    helper.setText(android.R.id.text1, item.title);
                }
            };
        }

        @Override
        public RequestApi<GoodsPage> createRequestParams() {
            // The request names only the path and the class to parse each page into.
            return new RequestApi<GoodsPage>().url("goods/get_list").responseClass(GoodsPage.class);
        }
    }

    public static class HostActivity extends BaseActivity {
        @Override
        public int initLayoutResId(Bundle savedInstanceState) {
            return R.layout.uikit_fragment_holder;
        }

        /**
         * Nothing to set up: the test adds the fragment into fragment_holder itself.
         */
        @Override
        public void setupViews() {
        }
    }

    @BeforeClass
    public static void shareServer() throws java.io.IOException {
        // Starts the shared server once for every test in the class; an IOException from starting
        // it fails the class.
        SharedServer.get();
    }

    @Before
    public void setUp() throws IOException {
        AppTesting.requestChain();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstPageIsShownAndLoadMoreAddsTheNext() throws Exception {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        HostActivity activity = controller.setup().get();
        GoodsListFragment fragment = new GoodsListFragment();
        // commitNow adds the fragment synchronously, so its views, adapter and first request exist
        // before getAdapter is read.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_holder, fragment).commitNow();

        BaseQuickAdapter<Goods, BaseViewHolder> adapter = fragment.getAdapter();
        // Polls until the first page has reached the adapter, failing with the given message if it
        // never does.
        AppTesting.await("no page came", () -> !adapter.getData().isEmpty());
        // The first page from the server holds five goods.
        assertEquals(5, adapter.getData().size());
        // The list is the first child of the fragment's content container.
        RecyclerView list = (RecyclerView) ((ViewGroup) fragment.getContentContainer()).getChildAt(0);
        assertEquals(adapter, list.getAdapter());
        // Kept so the next page can be told apart from a repeat of the first.
        String firstTitle = adapter.getData().get(0).title;

        // Triggers load more from code, as a scroll to the end would.
        fragment.getRefreshLayout().autoLoadMore();
        AppTesting.await("no page came", () -> adapter.getData().size() > 5);
        // Index 5 is the first item of the second page; a title different from the first page's
        // first item shows a new page was appended.
        assertNotEquals(firstTitle, adapter.getData().get(5).title);
        // The list must still be shown after the second page is added.
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
