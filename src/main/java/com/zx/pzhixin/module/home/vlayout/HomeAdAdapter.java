/*
 * Binds the single home block that holds the scrolling notices and up to four ad images. The whole
 * block is one row of a SingleLayoutHelper, and each HomeAdWrapperEntity provides both the notice
 * list and the ads. Ads are placed into fixed image slots by their order in the iterable. Each
 * image loads the ad's alternate image URL and gets an AdClickListener built around that ad.
 */
package com.zx.pzhixin.module.home.vlayout;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.home.widget.AdTextSwitcher;

import unnamed.AdClickListener;
import unnamed.AdEntity;
import unnamed.HomeAdWrapperEntity;
import unnamed.ImageLoaderManager;

public final class HomeAdAdapter extends BaseVLAdapter<HomeAdWrapperEntity> {

    public HomeAdAdapter() {
        super(null, R.layout.layout_home_notice_ad, new SingleLayoutHelper());
    }

    @Override
    public void convert(BaseViewHolder holder, HomeAdWrapperEntity item, int position) {
        // A null entity leaves the recycled views exactly as they were last bound.
        if (item == null) return;
        AdTextSwitcher switcher = holder.itemView.findViewById(R.id.home_ad_switcher);
        switcher.setDataList(item.getNoticeList());

        Iterable<AdEntity> ads = item.getAds();
        if (ads != null) {
            // index counts the ads in iteration order: the first goes to the top image, the second
            // to the right, the third to the bottom left and the fourth to the bottom right.
            int index = 0;
            for (AdEntity item1 : ads) {
                String imageUrl = item1.getImageUrlAlt();
                View.OnClickListener listener = new AdClickListener(item1);
                switch (index) {
                    case 0:
                        ImageView topImg = holder.getView(R.id.home_ad_top);
                        ImageLoaderManager.Companion.loadImage(topImg, imageUrl);
                        topImg.setOnClickListener(listener);
                        break;
                    case 1:
                        ImageView rightImg = holder.getView(R.id.home_ad_right);
                        ImageLoaderManager.Companion.loadImage(rightImg, imageUrl);
                        rightImg.setOnClickListener(listener);
                        break;
                    case 2:
                        View imageView = holder.getView(R.id.home_ad_bottom_left);
                        ImageView bottomLeftImg = (ImageView) imageView;
                        ImageLoaderManager.Companion.loadImage(bottomLeftImg, imageUrl);
                        bottomLeftImg.setOnClickListener(listener);
                        break;
                    case 3:
                        View imageView2 = holder.getView(R.id.home_ad_bottom_right);
                        ImageView bottomRightImg = (ImageView) imageView2;
                        ImageLoaderManager.Companion.loadImage(bottomRightImg, imageUrl);
                        bottomRightImg.setOnClickListener(listener);
                        break;
                    // A fifth or later ad has no slot and is skipped. With fewer than four ads,
                    // the unused slots keep their previous image and listener.
                    default:
                        break;
                }
                index++;
            }
        }
    }
}
