package com.privibex.uikit.smartrefresh;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import java.util.function.BooleanSupplier;

import server.ApiServer;
import server.SharedServer;
import unnamed.ApiInterceptor;
import unnamed.ConverterFactory;
import unnamed.ExceptionInterceptor;
import unnamed.HeaderInterceptor2;
import unnamed.PagedList;
import unnamed.RequestApi;
import unnamed.RetrofitConfig;
import unnamed.RetryInterceptor;
import unnamed.UrlConstants;

/**
 * A SmartRefreshFragment list against the server stand-in: the first page fills the adapter when
 * the views are set up, and a load more adds the next page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SmartRefreshFragmentTest {
    private static ApiServer server;

    public static class Goods {
        String id;
        String title;
    }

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
            return new RequestApi<GoodsPage>().url("goods/get_list").responseClass(GoodsPage.class);
        }
    }

    public static class HostActivity extends BaseActivity {
        @Override
        public int initLayoutResId(Bundle savedInstanceState) {
            return R.layout.uikit_fragment_holder;
        }

        @Override
        public void setupViews() {
        }
    }

    @BeforeClass

    public static void shareServer() throws java.io.IOException {

        SharedServer.get();

    }


    @Before
    public void setUp() throws IOException {
        if (server == null) {
            server = SharedServer.get();
        }
        if (RetrofitConfig.getInstance() == null) {
            RetrofitConfig.Builder config = new RetrofitConfig.Builder()
                    .setBaseUrl(UrlConstants.Companion.getBaseUrl())
                    .addInterceptor(new ApiInterceptor())
                    .addInterceptor(new HeaderInterceptor2())
                    .addInterceptor(new RetryInterceptor());
            config.setConvertFactory(ConverterFactory.Companion.create()).setExceptionInterceptor(new ExceptionInterceptor());
            RetrofitConfig.Companion.setInstance(config.build());
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no page came", done.getAsBoolean());
    }

    @Test
    public void firstPageIsShownAndLoadMoreAddsTheNext() throws Exception {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        HostActivity activity = controller.setup().get();
        GoodsListFragment fragment = new GoodsListFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.fragment_holder, fragment).commitNow();

        BaseQuickAdapter<Goods, BaseViewHolder> adapter = fragment.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        assertEquals(5, adapter.getData().size());
        RecyclerView list = (RecyclerView) ((ViewGroup) fragment.getContentContainer()).getChildAt(0);
        assertEquals(adapter, list.getAdapter());
        String firstTitle = adapter.getData().get(0).title;

        fragment.getRefreshLayout().autoLoadMore();
        await(() -> adapter.getData().size() > 5);
        assertNotEquals(firstTitle, adapter.getData().get(5).title);
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
