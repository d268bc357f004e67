/*
 * Binds the single-cell daily recommendation section, showing its banner image only when the item
 * carries a usable URL.
 */
package com.zx.pzhixin.module.home.vlayout;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;

import unnamed.DayRecommendEntity;
import unnamed.ImageLoaderManager;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeRecommendAdapter extends BaseVLAdapter<DayRecommendEntity> {

    public HomeRecommendAdapter() {
        // Uses a SingleLayoutHelper, so the section occupies one full-width cell in the virtual
        // layout.
        super(null, R.layout.layout_home_day_recommend, new SingleLayoutHelper());
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @Nullable DayRecommendEntity item, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // For a null item nothing is touched, so the holder keeps its previous banner state.
        if (item != null) {

            final ImageView icon = holder.getView(android.R.id.icon);
            String imgUrl = item.getBannerUrl();
            // The image loads only for a non-null, non-empty bannerUrl. Otherwise the icon is
            // GONE and takes no space.
            if (imgUrl != null && (imgUrl.length() > 0 ? imgUrl : null) != null) {
                ImageLoaderManager.Companion companion = ImageLoaderManager.Companion;
                Intrinsics.checkExpressionValueIsNotNull((Object) icon, "icon");
                companion.loadImage(icon, item.getBannerUrl());
                icon.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.checkExpressionValueIsNotNull((Object) icon, "icon");
                // Setting GONE explicitly matters because holders are reused, and a banner left
                // VISIBLE from an earlier bind would otherwise stay on screen.
                icon.setVisibility(View.GONE);
            }

        }
    }
}
