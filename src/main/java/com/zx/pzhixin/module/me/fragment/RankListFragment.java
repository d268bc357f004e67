/*
 * Shows one ranking as a pull-to-refresh list built on SmartRefreshFragment. The base class sends
 * the request from createRequestParams and feeds RankItem rows into the adapter from
 * createAdapter. Loading starts through autoRefresh when onLazyLoad runs. Each row's rank comes
 * from its adapter position: the first three rows show a medal image, and later rows show a
 * number. Instances come from Companion.newInstance.
 */
package com.zx.pzhixin.module.me.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privibex.uikit.smartrefresh.SmartRefreshFragment;
import com.zx.pzhixin.R;
import com.zx.pzhixin.user.UserInfo;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageLoaderManager;
import unnamed.RankItem;
import unnamed.RankRespEntity;
import unnamed.RequestApi;
import unnamed.SmartRefreshOptions;

/**
 * 排行榜列表
 */
public final class RankListFragment extends SmartRefreshFragment<RankRespEntity, RankItem> {
    /**
     * Static holder through which callers such as RankFragment create instances.
     */
    public static final RankListFragment.Companion Companion = new RankListFragment.Companion(null);
    public HashMap viewCache;

    @Override
    public BaseQuickAdapter<RankItem, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<RankItem, BaseViewHolder>(R.layout.item_rank) {
            @Override
            public void convert(BaseViewHolder helper, RankItem item) {
                final UserInfo userInfo = item.getUserInfo();
                // Rank is derived from the adapter position, not from a field of the item, so rows
                // are numbered in the order the list holds them.
                final int adapterPosition = helper.getAdapterPosition();
                ImageLoaderManager.Companion.loadImage(helper.getView(android.R.id.icon), (userInfo != null ? userInfo.getAvatar() : null));
                ImageView icon1 = (android.widget.ImageView) helper.getView(android.R.id.icon1);
                int resId;
                // Positions 0, 1 and 2 pick the first, second and third medal images. Any other
                // position hides the image view.
                switch (adapterPosition) {
                    case (0): {
                        icon1.setVisibility(android.view.View.VISIBLE);
                        resId = (R.mipmap.ic_rank_first);
                        break;
                    }
                    case (1): {
                        icon1.setVisibility(android.view.View.VISIBLE);
                        resId = (R.mipmap.ic_rank_second);
                        break;
                    }
                    case (2): {
                        icon1.setVisibility(android.view.View.VISIBLE);
                        resId = (R.mipmap.ic_rank_third);
                        break;
                    }
                    default: {
                        // INVISIBLE, not GONE, so the image view still takes its space in the row.
                        icon1.setVisibility(android.view.View.INVISIBLE);
                        resId = (0);
                        break;
                    }

                }

                // For rows past the third resId is 0, which clears the drawable, so a recycled row
                // does not keep an old medal.
                icon1.setImageResource(resId);
                TextView numTV = (android.widget.TextView) helper.getView(R.id.rank_rank);


                // Shows position plus one. Position 4 shows "5" and stays visible; for positions 0
                // to 2 the number is hidden because the medal stands in for it.
                numTV.setText(String.valueOf((adapterPosition + 1)));
                numTV.setVisibility((adapterPosition < 3) ? android.view.View.GONE : android.view.View.VISIBLE);
                // With no user info, name and description are set to null; the score always shows,
                // prefixed with the yuan sign.
                helper.setText(android.R.id.title, (userInfo != null ? userInfo.getNickname() : null)).setText(android.R.id.text1, (userInfo != null ? userInfo.getDescription() : null)).setText(android.R.id.text2, ("￥" + item.getScore()));
            }

        };
    }

    @Override
    public RequestApi<RankRespEntity> createRequestParams() {
        return new RequestApi<RankRespEntity>()
                .setUrl("ud/ranking")
                .addParam("debug", "0")
                .setResultClass(RankRespEntity.class);
    }

    /**
     * The first load waits for the lazy-load point instead of running when the fragment is
     * created.
     */
    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        autoRefresh();
    }

    @Override
    public SmartRefreshOptions smartRefreshOptions() {
        // Keeps the base refresh options and adds only the full-screen flag.
        return super.smartRefreshOptions().withFullScreen(true);
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // 按 id 缓存已查找到的视图
    @Override
    public View findCachedViewById(int id) {
        // Same lazy id-to-view cache as in RankFragment; it returns null before the view is
        // created, and a failed lookup is retried on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the cache after the view is destroyed so later lookups search the new hierarchy.
        clearFindViewByIdCache();
    }

    public static final class Companion {
        public Companion() {}

        /**
         * Creates the fragment without an arguments bundle.
         */
        public final RankListFragment newInstance() {
            return new RankListFragment();
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
