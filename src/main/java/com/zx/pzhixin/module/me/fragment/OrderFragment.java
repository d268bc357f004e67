/*
 * Shows orders page by page through SmartRefreshFragment, using one shared request returned from
 * createRequestParams. The first page-1 answer that arrives while no header exists makes
 * handleResult call showFilters. That builds a header with an owner row, a status row and a
 * tappable notice, and moves the title bar into it. Each choice row writes only its own key,
 * "mine" or "status", into the shared request and calls startToLoad, so the two filters act
 * together on later loads. Once built, the header is never rebuilt or updated.
 */
package com.zx.pzhixin.module.me.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privibex.uikit.smartrefresh.SmartRefreshFragment;
import com.zx.pzhixin.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DensityUtil;
import unnamed.ImageLoaderManager;
import unnamed.OrderEntity;
import unnamed.OrderNoticeEntity;
import unnamed.OrderResponse;
import unnamed.OrderTabEntity;
import unnamed.RequestApi;
import unnamed.RouteNavigator;

/**
 * 订单 (schema my/order): the orders of ud/order_list by page, filtered by status (status_arr) and
 * by whose order it is (mine_arr: mine or my fans'), with the notice above the list.
 */
public final class OrderFragment extends SmartRefreshFragment<OrderResponse, OrderEntity> {
    /**
     * The choice rows change this instance's params, so it must stay the request that
     * createRequestParams returns for every load.
     */
    private final RequestApi<OrderResponse> requestApi = new RequestApi<OrderResponse>()
            .url("ud/order_list").param("debug", "0").responseType(OrderResponse.class);
    /**
     * Non-null once showFilters has run; this blocks a second header.
     */
    @Nullable
    private View topView;

    @Nullable
    @Override
    public BaseQuickAdapter<OrderEntity, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<OrderEntity, BaseViewHolder>(R.layout.item_order) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, OrderEntity item) {
                ImageLoaderManager.instance.loadImage(helper.getView(android.R.id.icon), item.getImageUrl());
                // Amount and bonus follow "¥" unformatted; the settlement time is added only when
                // present, so an unsettled order shows just its creation time.
                helper.setText(android.R.id.title, item.getTitle())
                        .setText(R.id.order_status, item.getStatusStr())
                        .setText(android.R.id.text1, "付款金额 ¥" + item.getAmount() + "   预估收益 ¥" + item.getBonus())
                        .setText(android.R.id.text2, "创建：" + item.getCreateTime()
                                + (TextUtils.isEmpty(item.getEarningTime()) ? "" : "   结算：" + item.getEarningTime()));
            }
        };
    }

    @NotNull
    @Override
    public RequestApi<OrderResponse> createRequestParams() {
        return requestApi;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        getTitleBarDelegate().setTitle("我的订单");
    }

    @Override
    public boolean handleResult(@Nullable OrderResponse data, int pageIndex) {
        // A later pull to refresh finds topView set and keeps the existing rows, so the user's
        // highlighted choices stay in place.
        if (data != null && pageIndex == 1 && topView == null) {
            showFilters(data);
        }
        return false;
    }

    /** The status and owner choices and the notice, built from the first answer. */
    private void showFilters(OrderResponse data) {
        LinearLayout top = new LinearLayout(getContext());
        top.setOrientation(LinearLayout.VERTICAL);
        top.setBackgroundColor(Color.WHITE);
        // The call order sets the screen order: owner row, then status row, then notice. A null or
        // empty list adds no row.
        addChoices(top, data.getMineArray(), data.getMineDef(), "mine");
        addChoices(top, data.getStatusArray(), data.getStatusDef(), "status");
        OrderNoticeEntity notice = data.getNotice();
        if (notice != null && !TextUtils.isEmpty(notice.getTitle())) {
            TextView noticeTv = new TextView(getContext());
            noticeTv.setText(notice.getTitle());
            noticeTv.setTextColor(Color.parseColor("#FF813D"));
            noticeTv.setTextSize(12);
            // 8 dp in pixels, used on all four sides of the notice.
            int padding = DensityUtil.dip2px(8f);
            noticeTv.setPadding(padding, padding, padding, padding);
            noticeTv.setOnClickListener(v -> {
                // Without a schema the tap does nothing; otherwise the schema goes to
                // RouteNavigator with no extra data.
                if (!TextUtils.isEmpty(notice.getSchema())) {
                    RouteNavigator.INSTANCE.navigate(notice.getSchema(), null);
                }
            });
            top.addView(noticeTv);
        }
        // Set before the block is attached, which is what handleResult checks.
        topView = top;
        // The top container is a frame: the title bar goes first in the block, the filters below it.
        View titleBar = getTitleBarDelegate().getTitleBarLayout();
        // The title bar is detached from the top container before it goes into the block, because
        // a view can have only one parent; index 0 keeps it on top.
        getTopContainer().removeView(titleBar);
        top.addView(titleBar, 0);
        getTopContainer().addView(top);
    }

    /** A row of choices; the checked one is sent as key, and choosing another loads the list again. */
    private void addChoices(LinearLayout top, @Nullable List<OrderTabEntity> choices, int checked, String key) {
        // A filter the server leaves out simply gets no row.
        if (choices == null || choices.isEmpty()) {
            return;
        }
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (OrderTabEntity choice : choices) {
            TextView choiceTv = new TextView(getContext());
            choiceTv.setText(choice.getName());
            choiceTv.setGravity(Gravity.CENTER);
            choiceTv.setTextSize(14);
            choiceTv.setPadding(0, DensityUtil.dip2px(10f), 0, DensityUtil.dip2px(10f));
            choiceTv.setTag(choice.getId());
            choiceTv.setOnClickListener(v -> {
                markChecked(row, v);
                // key is "mine" or "status", as passed by showFilters; for example, tapping a
                // status with id 3 writes status=3 and does not touch the other row's key.
                requestApi.param(key, String.valueOf(choice.getId()));
                startToLoad();
            });
            row.addView(choiceTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // The server's default choice starts highlighted; at that point only the children
            // added so far are recoloured.
            if (choice.getId() == checked) {
                markChecked(row, choiceTv);
            }
        }
        top.addView(row);
    }

    /**
     * All children must be TextViews; the checked one turns selected and orange, and the rest turn
     * grey.
     */
    private static void markChecked(LinearLayout row, View checked) {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView child = (TextView) row.getChildAt(i);
            child.setSelected(child == checked);
            child.setTextColor(child == checked ? Color.parseColor("#FF813D") : Color.parseColor("#333333"));
        }
    }
}
