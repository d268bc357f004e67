package com.zx.pzhixin.module.me.adapter;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import com.zx.pzhixin.module.me.entity.FootPrintEntity;
import unnamed.ImageLoaderManager;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Metadata;
import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005¢\u0006\u0002\u0010\u0004J\u0006\u0010\u0012\u001a\u00020\u0013J\u0018\u0010\u0014\u001a\u00020\u00132\u0006\u0010\u0015\u001a\u00020\u00032\u0006\u0010\u0016\u001a\u00020\u0002H\u0014J\u0006\u0010\u0017\u001a\u00020\u0013R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u0017\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00020\f¢\u0006\b\n\u0000\u001a\u0004\b\r\u0010\u000eR\u001a\u0010\u000f\u001a\u00020\u0006X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0010\u0010\b\"\u0004\b\u0011\u0010\n¨\u0006\u0018"},
        d2 = {"Lcom/zx/pzhixin/module/me/adapter/FootPrintAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/zx/pzhixin/module/me/entity/FootPrintEntity;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "()V", "selectedAll", "", "getSelectedAll", "()Z", "setSelectedAll", "(Z)V", "selectedList", "", "getSelectedList", "()Ljava/util/List;", "selectedMode", "getSelectedMode", "setSelectedMode", "changeMode", "", "convert", "helper", "item", "selectedAllModeChanged", "app_release"},
        k = 1,
        mv = {1, 1, 15}
)
public final class FootPrintAdapter extends BaseQuickAdapter<FootPrintEntity, BaseViewHolder> {
    public boolean selectedAll;
    @NotNull
    public final List<FootPrintEntity> selectedList;
    public boolean selectedMode;

    public final boolean getSelectedAll() {
        return this.selectedAll;
    }

    public final void setSelectedAll(boolean selectedAll) {
        this.selectedAll = selectedAll;
    }

    @NotNull
    public final List<FootPrintEntity> getSelectedList() {
        return this.selectedList;
    }

    public final boolean getSelectedMode() {
        return this.selectedMode;
    }

    public final void setSelectedMode(boolean selectedMode) {
        this.selectedMode = selectedMode;
    }

    public final void selectedAllModeChanged() {
        this.selectedAll = !this.selectedAll;
        if (this.selectedAll) {
            List<FootPrintEntity> data = this.getData();
            Intrinsics.checkExpressionValueIsNotNull(data, "data");
            this.selectedList.clear();
            this.selectedList.addAll(data);
         } else {
            this.selectedList.clear();
        }

        this.notifyDataSetChanged();
    }

    public final void setEdit(boolean edit) {
        this.selectedMode = edit;
        if (!edit) {
            this.selectedList.clear();
        }

        this.notifyDataSetChanged();
    }

    public final void changeMode() {
        this.selectedMode = !this.selectedMode;
        if (!this.selectedMode) {
            this.selectedAll = false;
            this.selectedList.clear();
        }

        this.notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull final FootPrintEntity item) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        ImageLoaderManager.Companion imageLoader = ImageLoaderManager.companion;
        View iconView = helper.getView(android.R.id.icon);
        Intrinsics.checkExpressionValueIsNotNull(iconView, "helper.getView(android.R.id.icon)");
        imageLoader.loadImage(iconView, item.getImageUrl());
        SpanUtils titleSpan = com.blankj.utilcode.util.SpanUtils.with((TextView)helper.getView(android.R.id.title)).appendImage(item.getShopType() != 1 ? R.mipmap.iv_goods_tb : R.mipmap.iv_goods_tm, 2).appendSpace(DensityUtil.dpToPx(5.0F));
        String title = item.getTitle();
        if (title == null) {
            title = "";
        }

        titleSpan.append((CharSequence)title).create();
        SpanUtils.with((TextView)helper.getView(R.id.track_history_price_tv)).append((CharSequence)"券后价 ").setFontSize(12, true).append((CharSequence)String.valueOf(item.getFinalPrice())).setFontSize(15, true).create();
        helper.setText(R.id.track_history_original_price_tv, (CharSequence)("原价 " + String.valueOf(item.getOriginalPrice()))).setText(R.id.track_history_sale_volume, (CharSequence)("销量" + item.getSalesVolume())).setText(R.id.track_history_coupon, (CharSequence)(item.getCouponAmount() + "元券")).setText(R.id.track_history_reward, (CharSequence)("奖" + item.getIncome()));
        final CheckedTextView checkBox = (CheckedTextView)helper.getView(android.R.id.checkbox);
        checkBox.setChecked(this.selectedAll || this.selectedList.contains(item) || item.isCheck());
        checkBox.setVisibility(this.selectedMode ? View.VISIBLE : View.GONE);
        helper.itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                if (!FootPrintAdapter.this.getSelectedAll()) {
                    checkBox.setChecked(true ^ checkBox.isChecked());
                    item.setCheck(checkBox.isChecked());
                    if (checkBox.isChecked()) {
                        FootPrintAdapter.this.getSelectedList().add(item);
                     } else {
                        FootPrintAdapter.this.getSelectedList().remove(item);
                    }

                }
            }
        }));
    }

    public FootPrintAdapter() {
        super(R.layout.item_foot_print);
        this.selectedList = new ArrayList<>();
    }
}
