/*
 * Builds the Home tab's pager from the configured menu list and keeps the header colour in step
 * with it. setupViews fills tabs from menus() before the adapter is set, because TabPagerAdapter
 * reads its count, titles and pages from tabs, and createPage picks a page type for each entry.
 * Each recommend page is wired through bindHomeFragment, so its gifts reach giftLayout and its
 * banner slides colour the header. Selecting any other tab resets the header to the default
 * colour. onHomePagerEvent searches the same tabs list to move the pager.
 */
package com.zx.pzhixin.module.home;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.privibex.framework.base.BaseFragment;
import com.zx.pzhixin.R;
import com.zx.pzhixin.common.config.HomeTabEntity;
import com.zx.pzhixin.module.home.widget.GiftLayout;
import com.zx.pzhixin.module.qrcode.QrCodeActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.AppUtils;
import unnamed.ConfigResponse;
import unnamed.HomePagerEvent;

/**
 * The Home tab: a search bar and the channel tabs of the config's menus (recommend feed, category
 * goods, guess-like goods, web pages), each over its page; the home feed's gifts pop up over it.
 * A HomePagerEvent selects the tab of a category.
 */
public final class HomePagerFragment extends BaseFragment {
    /**
     * Used for a null or empty colour and for one that Color.parseColor rejects.
     */
    private static final String DEFAULT_HEADER_COLOR = "#FF4C4C";

    private final List<HomeTabEntity> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private View header;
    private GiftLayout giftLayout;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_pager;
    }

    @Override
    public boolean applyEventBus() {
        return true;
    }

    @Override
    public void setupViews() {
        View root = requireView();
        header = root.findViewById(R.id.home_pager_header);
        giftLayout = root.findViewById(R.id.home_pager_gift);
        root.findViewById(R.id.home_pager_search).setOnClickListener(v ->
                ARouter.getInstance().build("/home/search").navigation());
        root.findViewById(R.id.home_pager_scan).setOnClickListener(v ->
                startActivity(new Intent(v.getContext(), QrCodeActivity.class)));

        // Cleared first so a second setupViews call does not append the menus twice.
        tabs.clear();
        tabs.addAll(menus());
        viewPager = root.findViewById(R.id.home_pager_vp);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only non-recommend pages reset the header here; on the recommend page the banner
                // listener sets the colour of its slide.
                if (tabs.get(position).getType() != HomeTabEntity.TYPE_RECOMMEND) {
                    setHeaderColor(null);
                }
            }
        });
        SlidingTabLayout tabLayout = root.findViewById(R.id.home_pager_tabs);
        tabLayout.setViewPager(viewPager);
    }

    /**
     * The config's menus; without a config, the recommend feed alone.
     */
    private static List<HomeTabEntity> menus() {
        ConfigResponse config = AppUtils.INSTANCE.getConfig();
        // A missing config, a null list and an empty list all fall back to the one recommend tab
        // built below.
        List<HomeTabEntity> menus = config != null ? config.getMenuList() : null;
        if (menus != null && !menus.isEmpty()) {
            return menus;
        }
        HomeTabEntity recommend = new HomeTabEntity();
        recommend.key = "recommend";
        recommend.name = "精选";
        recommend.type = HomeTabEntity.TYPE_RECOMMEND;
        List<HomeTabEntity> single = new ArrayList<>();
        single.add(recommend);
        return single;
    }

    private Fragment createPage(HomeTabEntity tab) {
        switch (tab.getType()) {
            case HomeTabEntity.TYPE_CATEGORY:
                return HomeCategoryListFragment.Companion.newInstance(tab);
            case HomeTabEntity.TYPE_GUESS_LIKE:
                return HomeGuessLikeFragment.Companion.newInstance();
            case HomeTabEntity.TYPE_WEB:
                return HomeWebFragment.Companion.newInstance(tab.getUrl());
            // TYPE_RECOMMEND and any type not listed above both get the recommend feed.
            default:
                return HomeFragment.Companion.newInstance();
        }
    }

    /**
     * Wires the recommend feed to the page: its gifts pop up, its banner colours the header.
     */
    private void bindHomeFragment(HomeFragment fragment) {
        // The lambdas return Unit.INSTANCE because the setters take Kotlin function types.
        fragment.setGiftCallback(gifts -> {
            giftLayout.handleOnRefreshFinish(gifts);
            return Unit.INSTANCE;
        });
        fragment.setBannerPageChangedListener(slide -> {
            // A banner slide only colours the header while the recommend tab is the current page,
            // so the feed turning its banner in the background leaves another tab's header alone.
            if (viewPager != null && tabs.get(viewPager.getCurrentItem()).getType() == HomeTabEntity.TYPE_RECOMMEND) {
                setHeaderColor(slide.getColor());
            }
            return Unit.INSTANCE;
        });
    }

    private void setHeaderColor(String color) {
        int value;
        try {
            // A null or empty colour uses the default. A string that parseColor cannot read throws
            // IllegalArgumentException and falls back to the default too.
            value = Color.parseColor(TextUtils.isEmpty(color) ? DEFAULT_HEADER_COLOR : color);
        } catch (IllegalArgumentException e) {
            value = Color.parseColor(DEFAULT_HEADER_COLOR);
        }
        header.setBackgroundColor(value);
    }

    /**
     * Selects the category tab whose category is event's id, if there is one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomePagerEvent(HomePagerEvent event) {
        // Only the first category tab whose cid matches moves the pager; no match leaves it where
        // it is. TextUtils.equals treats two nulls as equal, so a tab without a cid matches an
        // event without an id.
        for (int i = 0; i < tabs.size(); i++) {
            HomeTabEntity tab = tabs.get(i);
            if (tab.getType() == HomeTabEntity.TYPE_CATEGORY && TextUtils.equals(tab.getCid(), event.getId())) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(i);
                }
                return;
            }
        }
    }

    private final class TabPagerAdapter extends FragmentPagerAdapter {
        TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Any page made here that is a recommend feed is wired to the gifts and the header.
            Fragment page = createPage(tabs.get(position));
            if (page instanceof HomeFragment) {
                bindHomeFragment((HomeFragment) page);
            }
            return page;
        }

        @Override
        public Object instantiateItem(android.view.ViewGroup container, int position) {
            Object page = super.instantiateItem(container, position);
            // A page the manager restored was not made by getItem: wire it again.
            if (page instanceof HomeFragment) {
                bindHomeFragment((HomeFragment) page);
            }
            return page;
        }

        @Override
        public int getCount() {
            // Read live from tabs, which setupViews fills before the adapter is set.
            return tabs.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs.get(position).getName();
        }
    }
}
