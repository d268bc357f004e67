package com.zx.pzhixin.module.me.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;

import unnamed.BalanceItemEntity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u000f\u0012\b\b\u0002\u0010\u0004\u001a\u00020\u0005¢\u0006\u0002\u0010\u0006J\u0018\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00032\u0006\u0010\n\u001a\u00020\u0002H\u0015R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004¢\u0006\u0002\n\u0000¨\u0006\u000b"},
        d2 = {"Lcom/zx/pzhixin/module/me/adapter/BalanceAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/zx/pzhixin/module/me/entity/BalanceItemEntity;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "from", "", "(I)V", "convert", "", "helper", "item", "app_release"},
        k = 1,
        mv = {1, 1, 15}
)
public final class BalanceAdapter extends BaseQuickAdapter<BalanceItemEntity, BaseViewHolder> {
    public final int from;

    @Override
    @SuppressLint({"SetTextI18n"})
    public void convert(@NotNull BaseViewHolder helper, @NotNull BalanceItemEntity item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (this.from == 0) {
            helper.setText(android.R.id.title, item.getTitle());
         } else {
            SpanUtils span = com.blankj.utilcode.util.SpanUtils.with((TextView)helper.getView(android.R.id.title));
            String status = item.getStatusStr();
            if (status == null) {
                status = "";
            }

            span.append((CharSequence)status).create();
        }

        helper.setText(android.R.id.text1, "创建时间：" + item.getCreateTime()).setText(android.R.id.text2, item.getMemo()).setGone(android.R.id.text2, true ^ TextUtils.isEmpty((CharSequence)item.getMemo())).setGone(R.id.item_balance_subSummary, true ^ TextUtils.isEmpty((CharSequence)item.getRemain()));
        View view = helper.getView(R.id.item_balance_withdraw);
        Intrinsics.checkExpressionValueIsNotNull(view, "helper.getView<TextView>\u2026id.item_balance_withdraw)");
        ((TextView)view).setText((CharSequence)item.getAmount());
        view = helper.getView(R.id.item_balance_subSummary);
        Intrinsics.checkExpressionValueIsNotNull(view, "helper.getView<TextView>\u2026.item_balance_subSummary)");
        ((TextView)view).setText((CharSequence)("结余：" + item.getRemain()));
    }

    public BalanceAdapter(int from) {
        super(R.layout.item_balance_withdraw, null);
        this.from = from;
    }

    // Uses 0 for from when it is flagged as omitted in mask.
    public BalanceAdapter(int from, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : from);
    }

    public BalanceAdapter() {
        this(0, 1, (DefaultConstructorMarker)null);
    }
}
