/*
 * Builds a coupon list from the favourites by requesting ud/goods_fav_list one page after another,
 * starting at page 1. Each page's goods with a positive coupon amount are added to a shared list.
 * When the last page arrives, or any request fails, the gathered coupons are sorted by amount,
 * largest first, handed to the adapter, and an empty view is shown if there are none. Each card's
 * use button opens the goods detail for that row.
 */
package com.zx.pzhixin.module.me.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;
import com.zx.pzhixin.common.fragment.TitleBarFragment;
import com.zx.pzhixin.module.goods.GoodsDetailActivity;
import com.zx.pzhixin.module.me.entity.FootPrintEntity;
import com.zx.pzhixin.module.me.entity.FootPrintRespEntity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.JsonCallback;
import unnamed.RetrofitClient;

/**
 * 我的优惠券 (schema my/coupon). The server has no coupon list of its own: the app's coupons are the
 * shops' coupons that come with goods (coupon_amount, and the price after it). So this screen shows
 * the coupons of the goods the user keeps in the favourites (ud/goods_fav_list, every page), one
 * card each, biggest first; "去使用" opens the goods, where the coupon is taken with the purchase.
 */
public class CouponFragment extends TitleBarFragment {
    /**
     * Collects the coupons across all pages; cleared at the start of each load.
     */
    private final List<FootPrintEntity> coupons = new ArrayList<>();
    private BaseQuickAdapter<FootPrintEntity, BaseViewHolder> adapter;

    @Override
    public int containerResId() {
        return R.layout.fragment_coupon;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setTitle("我的优惠券");
        adapter = new BaseQuickAdapter<FootPrintEntity, BaseViewHolder>(R.layout.item_coupon) {
            @Override
            protected void convert(BaseViewHolder helper, FootPrintEntity item) {
                // The amount string is shown as it comes: "5" becomes "¥5" above "优惠券".
                helper.setText(R.id.coupon_amount_tv, "¥" + item.getCouponAmount() + "\n优惠券")
                        .setText(android.R.id.title, item.getTitle())
                        .setText(R.id.coupon_price_tv, "券后价 ¥" + item.getFinalPrice());
                // The goods are opened by both the row's id and its item id.
                helper.getView(R.id.coupon_use_tv).setOnClickListener(v ->
                        GoodsDetailActivity.Companion.navigate(v.getContext(), item.getId(), item.getItemId()));
            }
        };
        RecyclerView recyclerView = requireView().findViewById(R.id.coupon_rcv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Clearing first keeps a repeated initData from adding the same goods twice.
        coupons.clear();
        showLoading();
        // Paging starts at 1; each following page is requested only from the previous page's
        // callback, so pages arrive in order.
        loadPage(1);
    }

    /** Reads the favourites page by page, keeping the goods that have a coupon, until the last page. */
    private void loadPage(int page) {
        // Only the page number is sent.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        RetrofitClient.Companion.get("ud/goods_fav_list", params, new JsonCallback<FootPrintRespEntity>(FootPrintRespEntity.class) {
            @Override
            public void onSuccess(String msg, FootPrintRespEntity data, String raw) {
                if (getView() == null) {
                    return;
                }
                if (data != null) {
                    for (FootPrintEntity item : data.getList()) {
                        if (hasCoupon(item)) {
                            coupons.add(item);
                        }
                    }
                }
                // Stops when hasMore is not 1 or a page comes back empty, so a page that claims
                // more but lists nothing cannot keep the loop going.
                if (data != null && data.getHasMore() == 1 && !data.getList().isEmpty()) {
                    loadPage(page + 1);
                } else {
                    showCoupons();
                }
            }

            @Override
            public boolean onError(Throwable e, String raw) {
                // A failure on any page still shows the coupons gathered so far.
                if (getView() != null) {
                    showCoupons();
                }
                return false;
            }
        });
    }

    /**
     * Only a positive decimal amount counts: "3.50" is kept, while "", "0" and "abc" are left out.
     */
    private static boolean hasCoupon(FootPrintEntity item) {
        if (TextUtils.isEmpty(item.getCouponAmount())) {
            return false;
        }
        try {
            return new BigDecimal(item.getCouponAmount()).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void showCoupons() {
        dismissLoading();
        // Largest first: amounts 3.5, 10 and 5 are shown as 10, 5, 3.5. Parsing cannot fail here,
        // since only amounts that hasCoupon parsed were added.
        coupons.sort((a, b) -> new BigDecimal(b.getCouponAmount()).compareTo(new BigDecimal(a.getCouponAmount())));
        // The adapter gets its own copy, so later changes to coupons do not touch the list it
        // shows.
        adapter.setNewData(new ArrayList<>(coupons));
        // The empty message shows only when no favourite has a coupon.
        requireView().findViewById(R.id.coupon_empty_tv).setVisibility(coupons.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
