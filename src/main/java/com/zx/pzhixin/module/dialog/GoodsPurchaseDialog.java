/*
 * Builds a bottom sheet from dialog_goods_purchase, fills it from the goods detail, and runs the
 * purchase when confirm is tapped. show stores the needAuth callback and wraps the built
 * DialogPlus in a DialogPlusFragment kept in dialog. dismiss closes that fragment when there is
 * one, and it is called from the close button, from a successful purchase and from the
 * authorisation error. purchase reads detail and needAuth, so needAuth is whatever the last show
 * passed, or null if show never ran.
 */
package com.zx.pzhixin.module.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.blankj.utilcode.util.ToastUtils;
import com.privibex.framework.widget.dialog.DialogPlusFragment;
import com.privibex.rxframework.retrofit.exception.ApiException;
import com.zx.pzhixin.R;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.DialogBuilder;
import unnamed.DialogPlus;
import unnamed.DialogViewHolder;
import unnamed.GoodsCouponLinkEntity;
import unnamed.GoodsDetail;
import unnamed.JsonCallback;
import unnamed.RetrofitClient;

/**
 * The purchase of a goods: shows its coupon and, on confirm, gets the coupon link (goods/get_coupon)
 * and hands it to the trade service, which opens the goods with the coupon on Taobao. When the server
 * says the Taobao authorisation is missing or has run out, the dialog closes and needAuth runs.
 */
public final class GoodsPurchaseDialog {
    /** The server's code for a missing or expired Taobao authorisation. */
    public static final int CODE_TB_AUTH = 10004;

    private final Context context;
    @Nullable
    private final GoodsDetail detail;
    /**
     * Null until show runs; dismiss checks for that, so calling it earlier does nothing.
     */
    private DialogPlusFragment dialog;
    private Runnable needAuth;

    public GoodsPurchaseDialog(@NotNull Context context, @Nullable GoodsDetail detail) {
        this.context = context;
        this.detail = detail;
    }

    public void show(@NotNull FragmentManager fm, @Nullable Runnable needAuth) {
        this.needAuth = needAuth;
        DialogPlus dialogPlus = new DialogPlus(new DialogBuilder(context)
                .setContentWidth(-1)
                .setGravity(android.view.Gravity.BOTTOM)
                .setContentHolder(new DialogViewHolder(R.layout.dialog_goods_purchase)));
        dialogPlus.setViewBinder((holder, fragment) -> bindViews(holder.view));
        dialog = DialogPlusFragment.create(dialogPlus);
        dialog.show(fm);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void bindViews(View view) {
        // Both buttons are wired before the null check. With no detail the sheet can still be
        // closed, and confirm still reaches purchase, which then returns at once.
        view.findViewById(R.id.dialog_purchase_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.dialog_purchase_confirm).setOnClickListener(v -> purchase());
        if (detail == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.dialog_purchase_title)).setText(detail.getTitle());
        ((TextView) view.findViewById(R.id.dialog_purchase_coupon)).setText("￥" + detail.getCouponAmount() + " 优惠券");
        ((TextView) view.findViewById(R.id.dialog_purchase_price)).setText("券后价 ￥" + detail.getDiscountPrice()
                + "    原价 ￥" + detail.getOriginalPrice());
    }

    /**
     * Gets the coupon link of the goods and opens it through the trade service.
     */
    public void purchase() {
        // Without a detail there are no ids to send, so nothing is requested.
        if (detail == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("id", detail.getGoodsId());
        params.put("item_id", detail.getItemId());
        RetrofitClient.Companion.get("goods/get_coupon", params, new JsonCallback<GoodsCouponLinkEntity>(GoodsCouponLinkEntity.class) {
            @Override
            public void onSuccess(@Nullable String msg, @Nullable GoodsCouponLinkEntity data, @Nullable String raw) {
                String url = data != null ? data.getCouponUrl() : null;
                // A null entity, a null link and an empty link all count as no coupon left: the
                // toast shows and the sheet stays open.
                if (url == null || url.isEmpty()) {
                    ToastUtils.showShort("优惠券已领完");
                    return;
                }
                // With a context that is not an Activity no page opens, yet the sheet is still
                // dismissed below.
                if (context instanceof Activity) {
                    AlibcTrade.openByUrl((Activity) context, url);
                }
                dismiss();
            }

            @Override
            public boolean onError(@NotNull Throwable e, @Nullable String raw) {
                // Only an ApiException with code 10004 is taken here: the sheet closes first, then
                // needAuth runs if show was given one, and true is returned. Every other error
                // returns false.
                if (e instanceof ApiException && ((ApiException) e).getCode() == CODE_TB_AUTH) {
                    dismiss();
                    if (needAuth != null) {
                        needAuth.run();
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
