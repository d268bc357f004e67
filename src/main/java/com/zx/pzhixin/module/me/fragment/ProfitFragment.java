/*
 * Shows earnings as one RecyclerView list with a header, fetched from ud/profit in initData and
 * again on every pull-to-refresh. The answer goes to ProfitInfoObserver, which is given this
 * fragment; the static getters expose the header, the adapter and the refresh layout, and
 * createFooterView builds the notice footer. Load-more is turned off because the request carries
 * no page parameter.
 */
package com.zx.pzhixin.module.me.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zx.pzhixin.R;
import com.zx.pzhixin.common.fragment.TitleBarFragment;
import com.zx.pzhixin.module.me.activity.MeFragmentHolderActivity;
import com.zx.pzhixin.module.me.widget.ProfitItemLayout;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.PayViewModel;
import unnamed.ProfitInfoObserver;
import unnamed.ProfitListEntity;
import unnamed.RetrofitClient;

/**
 * 收益 (schema my/profit): ud/profit shows the total earnings and the balance in the header, the
 * earnings groups (today, this month, ...) as a list and the notice as its footer
 * (ProfitInfoObserver fills them). The header opens the details and the withdrawal.
 */
public final class ProfitFragment extends TitleBarFragment {
    /**
     * Assigned in setupViews; getHeaderView returns null before that.
     */
    private View headerView;
    private final BaseQuickAdapter<ProfitListEntity, BaseViewHolder> adapter =
            new BaseQuickAdapter<ProfitListEntity, BaseViewHolder>(R.layout.item_profit_group) {
                @Override
                protected void convert(@NotNull BaseViewHolder helper, ProfitListEntity item) {
                    helper.setText(android.R.id.title, item.getTitle());
                    ViewGroup lines = helper.getView(R.id.profit_group_items);
                    // Recycled holders still hold the lines of the group they showed before, so
                    // these are cleared first or they would pile up.
                    lines.removeAllViews();
                    if (item.getItems() != null) {
                        for (PayViewModel line : item.getItems()) {
                            // The item layout's root must be a ProfitItemLayout, or this cast
                            // fails.
                            ProfitItemLayout lineLayout = (ProfitItemLayout) View.inflate(lines.getContext(), R.layout.item_profit_line, null);
                            lineLayout.bindData(line.getTitle(), line.getContent());
                            lines.addView(lineLayout);
                        }
                    }
                }
            };

    @Override
    public int containerResId() {
        return R.layout.fragment_refresh_list;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setTitle("我的收益");
        headerView = View.inflate(getContext(), R.layout.layout_profit_header, null);
        headerView.findViewById(R.id.profit_detail_btn).setOnClickListener(
                v -> MeFragmentHolderActivity.start(getContext(), ProfitDetailFragment.class));
        headerView.findViewById(R.id.profit_withdraw_btn).setOnClickListener(
                v -> MeFragmentHolderActivity.start(getContext(), WithdrawFragment.class));
        // The header is added before the adapter is attached to the list.
        adapter.addHeaderView(headerView);
        // requireView throws if there is no view yet, so setupViews must run after the view
        // exists.
        RecyclerView recyclerView = requireView().findViewById(R.id.refresh_list_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        SmartRefreshLayout refreshLayout = getRefreshLayout(this);
        refreshLayout.setEnableLoadMore(false);
        // A pull to refresh repeats the same request; the observer decides when refreshing ends.
        refreshLayout.setOnRefreshListener(layout -> requestData());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        requestData();
    }

    private void requestData() {
        // An empty map sends no extra query parameters.
        RetrofitClient.companion.get("ud/profit", new LinkedHashMap<>(), new ProfitInfoObserver(this));
    }

    public static View getHeaderView(ProfitFragment fragment) {
        return fragment.headerView;
    }

    public static BaseQuickAdapter<ProfitListEntity, BaseViewHolder> getAdapter(ProfitFragment fragment) {
        return fragment.adapter;
    }

    public static SmartRefreshLayout getRefreshLayout(ProfitFragment fragment) {
        // Looked up again on every call; requireView throws once the view is gone.
        return fragment.requireView().findViewById(R.id.refresh_list_layout);
    }

    /** The notice under the earnings: its title and content. */
    public static View createFooterView(ProfitFragment fragment, @Nullable String title, @Nullable String content) {
        // Inflated without a parent; the caller attaches it. Null title or content leaves the text
        // empty.
        View footer = View.inflate(fragment.getContext(), R.layout.layout_profit_notice, null);
        ((TextView) footer.findViewById(android.R.id.title)).setText(title);
        ((TextView) footer.findViewById(android.R.id.text1)).setText(content);
        return footer;
    }
}
