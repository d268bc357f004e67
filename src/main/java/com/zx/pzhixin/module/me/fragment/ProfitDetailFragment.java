/*
 * Calls ud/profit_list once from initData; on success, showPages fills the type and owner lists
 * and builds a ViewPager with one ProfitListFragment per type, linked to a SlidingTabLayout. The
 * title view opens a dialog listing the owners, and the tapped index goes to
 * ProfitTabSwitchListener along with the owner list and this fragment. The lists are fields
 * because the pager adapter, the dialog and getFragments read them after showPages returns.
 */
package com.zx.pzhixin.module.me.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zx.pzhixin.R;
import com.zx.pzhixin.common.fragment.TitleBarFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.JsonCallback;
import unnamed.MineInfoEntity;
import unnamed.PageHost;
import unnamed.ProfitTabSwitchListener;
import unnamed.RetrofitClient;

/**
 * 收益明细 (schema my/profit_detail): one ProfitListFragment page per earnings type (type_arr of
 * ud/profit_list), and a chooser of whose earnings are listed (mine_arr: mine or my fans'), which
 * ProfitTabSwitchListener applies to the visible page.
 */
public final class ProfitDetailFragment extends TitleBarFragment {
    /**
     * Page i belongs to types.get(i); the adapter uses both lists by the same position.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<PageHost> types = new ArrayList<>();
    /**
     * Owner choices in server order; the dialog's item indexes match this list.
     */
    private final List<PageHost> mines = new ArrayList<>();

    @Override
    public int containerResId() {
        return R.layout.fragment_profit_detail;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setTitle("收益明细");
        // The title view is also the button that opens the owner chooser.
        findCachedViewById(R.id.profit_detail_title_tv).setOnClickListener(v -> chooseMine());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showLoading();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("debug", "0");
        RetrofitClient.companion.get("ud/profit_list", params, new JsonCallback<MineInfoEntity>(MineInfoEntity.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable MineInfoEntity data, @Nullable String raw) {
                dismissLoading();
                // The answer can arrive after the view is gone; building pages then would look up
                // views that no longer exist.
                if (data != null && getView() != null) {
                    showPages(data);
                }
            }

            @Override
            public boolean onError(@NotNull Throwable e, @Nullable String raw) {
                dismissLoading();
                // Loading is dismissed on both paths; the error then goes to the default handling,
                // and its result is returned.
                return super.onError(e, raw);
            }
        });
    }

    private void showPages(MineInfoEntity data) {
        types.clear();
        if (data.getTypeArr() != null) {
            types.addAll(data.getTypeArr());
        }
        mines.clear();
        if (data.getMineArr() != null) {
            mines.addAll(data.getMineArr());
        }
        TextView titleTv = (TextView) findCachedViewById(R.id.profit_detail_title_tv);
        // With no owner choices the title is hidden, and chooseMine has its own empty check too.
        titleTv.setVisibility(mines.isEmpty() ? View.GONE : View.VISIBLE);
        for (PageHost mine : mines) {
            // The title shows the default owner's name; if no id matches, the text stays as the
            // layout set it.
            if (mine.getId() == data.getMineDef()) {
                titleTv.setText(mine.getName());
            }
        }
        fragments.clear();
        // Stays 0 when no type id equals typeDef, so the first tab is selected.
        int current = 0;
        for (int i = 0; i < types.size(); i++) {
            // Each page is created from its type id as a string.
            fragments.add(ProfitListFragment.Companion.newInstance(String.valueOf(types.get(i).getId())));
            if (types.get(i).getId() == data.getTypeDef()) {
                current = i;
            }
        }
        ViewPager pager = (ViewPager) findCachedViewById(R.id.profit_detail_vp);
        // The child fragment manager makes the pages children of this fragment.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return types.get(position).getName();
            }
        });
        ((SlidingTabLayout) findCachedViewById(R.id.profit_detail_tab)).setViewPager(pager);
        // Selection happens after the tab strip is linked, so the strip follows the default page.
        pager.setCurrentItem(current);
    }

    private void chooseMine() {
        // Nothing to choose; no dialog.
        if (mines.isEmpty()) {
            return;
        }
        String[] names = new String[mines.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mines.get(i).getName();
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, new ProfitTabSwitchListener(mines, this))
                .show();
    }

    public static List<Fragment> getFragments(ProfitDetailFragment fragment) {
        return fragment.fragments;
    }
}
