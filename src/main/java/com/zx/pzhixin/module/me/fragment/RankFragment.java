/*
 * Loads a ranking from "ud/ranking" and shows it as a tabbed screen: a notice switcher on top and
 * one tab per returned page. SimpleDataFragment drives the flow by taking the request from
 * requestApi and handing the parsed RankRespEntity to handleResult. setupViews runs first and
 * pushes the header below the status bar, because applyImmersionBar lets content draw under it.
 * Each tab is a RankListFragment built by the inner pager adapter. Looked-up views are kept in
 * viewCache, which is emptied in onDestroyView.
 */
package com.zx.pzhixin.module.me.fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.flyco.tablayout.SlidingTabLayout;
import com.privibex.uikit.base.fragment.SimpleDataFragment;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.widget.NoticeTextSwitcher;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImmersionBarOptions;
import unnamed.NoticeEntity;
import unnamed.RankBackClickListener;
import unnamed.RankOffsetListener;
import unnamed.RankPage;
import unnamed.RankRespEntity;
import unnamed.RequestApi;
import unnamed.SystemBarUtils;

/**
 * 排行榜页面
 */
public final class RankFragment extends SimpleDataFragment<RankRespEntity> {
    /**
     * Maps view ids, boxed as Integer, to found views; created on first use by findCachedViewById.
     */
    public HashMap viewCache;

    /**
     * Turning fitsSystemWindows off lets the layout draw under the status bar, so setupViews has
     * to add the status bar height as top margin by hand; dark font off gives light status bar
     * icons on the orange color.
     */
    @Override
    public ImmersionBarOptions applyImmersionBar() {
        return new ImmersionBarOptions.Builder()
                .setFitsSystemWindows(false)
                .setStatusBarColor(R.color.color_f86b2)
                .setStatusBarDarkFont(false)
                .build();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        ((ImageView) findCachedViewById(R.id.back)).setOnClickListener(new RankBackClickListener(this));
        // Read once and used as the top margin for both the toolbar and the top layout.
        final int statusBarHeight = SystemBarUtils.getStatusBarHeight();
        // 设定内容距离状态栏高度
        Toolbar toolbar = (Toolbar) findCachedViewById(R.id.rank_toolBar);
        android.view.ViewGroup.LayoutParams rank_toolBarLayoutParams = toolbar.getLayoutParams();
        // The margin is only changed when the parent is a CollapsingToolbarLayout; with any other
        // parent the params type differs and the toolbar keeps its margin.
        android.support.design.widget.CollapsingToolbarLayout.LayoutParams toolBarParams = (android.support.design.widget.CollapsingToolbarLayout.LayoutParams) (rank_toolBarLayoutParams instanceof android.support.design.widget.CollapsingToolbarLayout.LayoutParams ? rank_toolBarLayoutParams : null);
        if ((toolBarParams != null)) {
            toolBarParams.topMargin = statusBarHeight;
        }
        // 设定内容距离状态栏高度
        android.support.constraint.ConstraintLayout constraintLayout = (android.support.constraint.ConstraintLayout) findCachedViewById(R.id.rank_top_layout);
        android.view.ViewGroup.LayoutParams rank_top_layoutLayoutParams = constraintLayout.getLayoutParams();
        // Same parent check as for the toolbar, applied to the header layout.
        android.support.design.widget.CollapsingToolbarLayout.LayoutParams topParams = (android.support.design.widget.CollapsingToolbarLayout.LayoutParams) (rank_top_layoutLayoutParams instanceof android.support.design.widget.CollapsingToolbarLayout.LayoutParams ? rank_top_layoutLayoutParams : null);
        if ((topParams != null)) {
            topParams.topMargin = statusBarHeight;
        }
        android.support.design.widget.AppBarLayout appBarLayout = (android.support.design.widget.AppBarLayout) findCachedViewById(R.id.rank_appBarLayout);
        // The listener gets this fragment so it can react to the app bar collapsing or expanding.
        appBarLayout.addOnOffsetChangedListener(new RankOffsetListener(this));
    }

    /**
     * Uses the same endpoint and debug=0 parameter as RankListFragment's own request.
     */
    @Override
    public RequestApi<RankRespEntity> requestApi() {
        return new RequestApi<RankRespEntity>()
                .setUrl("ud/ranking")
                .addParam("debug", "0")
                .setResultClass(RankRespEntity.class);
    }

    @Override
    public void handleResult(RankRespEntity result) {
        // A null result leaves every view unchanged.
        if ((result != null)) {
            // Holds the notice list only when it is non-empty; it serves as the emptiness check,
            // while setDataList receives the original list.
            List<NoticeEntity> rankNotices = null;
            List<NoticeEntity> list = result.getNotices();

            ViewSwitcher switcher;
            // A null list and an empty list both hide the switcher with GONE; only a list with at
            // least one notice fills and shows it.
            if (!(list != null)) {
                switcher = (NoticeTextSwitcher) findCachedViewById(R.id.rank_notice_switcher);
                switcher.setVisibility(View.GONE);
            } else {
                List<NoticeEntity> list2 = list;
                rankNotices = !list2.isEmpty() ? list2 : null;
                if ((rankNotices != null)) {
                    NoticeTextSwitcher switcher2 = (NoticeTextSwitcher) findCachedViewById(R.id.rank_notice_switcher);
                    switcher2.setDataList(list);
                    switcher2.setVisibility(View.VISIBLE);
                } else {
                    switcher = (NoticeTextSwitcher) findCachedViewById(R.id.rank_notice_switcher);
                    switcher.setVisibility(View.GONE);
                }
            }

            ViewPager viewpager = (ViewPager) findCachedViewById(R.id.viewpager);
            // Each result installs a fresh adapter, so one tab is built per RankPage. A null page
            // list gives zero tabs.
            viewpager.setAdapter(new FansPagerAdapter(result.getPages()));
            ((SlidingTabLayout) findCachedViewById(R.id.slidingTabLayout)).setViewPager((ViewPager) findCachedViewById(R.id.viewpager));
            ((SlidingTabLayout) findCachedViewById(R.id.slidingTabLayout)).notifyDataSetChanged();
        }

    }

    /**
     * Empties the map but keeps the instance; does nothing if no lookup has run yet.
     */
    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // 按 id 缓存已查找到的视图
    @Override
    public View findCachedViewById(int id) {
        // Checks the cache first and only searches the root view on a miss. Before the view
        // exists, getView is null and the method returns null without caching anything.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A missing id stores null, and a null entry counts as a miss, so the next call
            // searches again.
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view hierarchy is torn down so views from the old hierarchy are not
        // returned once a new one is created.
        clearFindViewByIdCache();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank;
    }

    /**
     * Adapts the response's page list to the ViewPager, with one tab per RankPage titled from that
     * page.
     */
    private final class FansPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        public final java.util.List<RankPage> pages;

        public final java.util.List<RankPage> getPages() {
            return pages;
        }

        public int getCount() {
            java.util.List<RankPage> list = pages;
            // A null list counts as zero pages, so the pager shows nothing.
            return list != null ? list.size() : 0;
        }

        public android.support.v4.app.Fragment getItem(int position) {
            // The position and page are not passed on; every tab gets a new RankListFragment that
            // loads its data through its own request.
            return RankListFragment.Companion.newInstance();
        }

        public CharSequence getPageTitle(int position) {
            java.util.List<RankPage> pageList = pages;
            CharSequence charSequece;
            if (!(pageList != null)) {
                charSequece = null;
            } else {
                java.util.List<RankPage> list = pageList;
                // position is always below getCount, so get stays in range; a null entry yields a
                // null title.
                RankPage rankPage = (RankPage) list.get(position);
                charSequece = (!(rankPage != null) ? null : rankPage.getTitle());
            }
            return charSequece;
        }

        /**
         * The empty body replaces FragmentPagerAdapter's own handling, so fragments leaving the
         * pager's kept range are not detached by this adapter.
         */
        @Override
        public void destroyItem(android.view.ViewGroup container, int position, Object object){
        }

        public FansPagerAdapter(java.util.List<RankPage> pages) {
            super(getChildFragmentManager());
            this.pages = pages;
        }

        /**
         * Bit 1 of i means no list was supplied. For example i = 1 passes null whatever list
         * holds, and getCount then returns 0.
         */
        public FansPagerAdapter(java.util.List list, int i, DefaultConstructorMarker constructorMarker) {
            this((i & 1) != 0 ? null : list);

        }


    }
}
