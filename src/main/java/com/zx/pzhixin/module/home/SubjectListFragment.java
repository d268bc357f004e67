/*
 * Shows the goods of one subject category, with a header list of slides above a grid that can
 * switch between grid and list layouts. The refresh base class sends the request built from the
 * "extra_sid" and "extra_cid" arguments. handleResult rebuilds the header on the first page,
 * finishRefresh replaces the grid's goods and finishLoadMore appends to them. onSubjectEvent,
 * enabled by applyEventBus, switches the grid's layout when an event's id matches this page's cid.
 * The banner presenter is registered in the header adapter at construction and is told whenever
 * the page's visibility changes.
 */
package com.zx.pzhixin.module.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privibex.uikit.adapter.MultiMixAdapter;
import com.privibex.uikit.smartrefresh.SmartRefreshFragment;
import com.zx.pzhixin.module.home.widget.GridToListRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.GoodsEntity;
import unnamed.HomeCategoryBannerPresenter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.RequestApi;
import unnamed.SmartRefreshOptions;
import org.greenrobot.eventbus.Subscribe;
import unnamed.SubjectSlideEntity;
import unnamed.SubjectEvent;
import unnamed.SubjectGroupItem;
import unnamed.SubjectRespEntity;

public final class SubjectListFragment extends SmartRefreshFragment<SubjectRespEntity, GoodsEntity> {
    @Override
    @NotNull
    public SmartRefreshOptions smartRefreshOptions() {
        return (new SmartRefreshOptions()).withFullScreen(true);
    }

    @Override
    @NotNull
    public RequestApi<SubjectRespEntity> createRequestParams() {

        // Example: arguments from newInstance("12", "7") give "goods/subject" with sid=7 and
        // cid=12. With no arguments bundle, both parameters are null.
        RequestApi<SubjectRespEntity> request = (new RequestApi<SubjectRespEntity>())
                .url("goods/subject");
        Bundle arguments = this.getArguments();
        request = request.param("sid", arguments != null ? arguments.getString("extra_sid") : null);
        arguments = this.getArguments();
        return request.param("cid", arguments != null ? arguments.getString("extra_cid") : null)
                .parseClass(SubjectRespEntity.class);
    }

    @Override
    public void finishRefresh(@NotNull List<? extends GoodsEntity> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        GridToListRecyclerView recyclerView = (GridToListRecyclerView) this.getCachedView(com.zx.pzhixin.R.id.subject_rcv);
        if (recyclerView != null) {
            List<GoodsEntity> list = new ArrayList<>();
            list.addAll(data);
            recyclerView.setNewData(list);
        }

    }

    @Override
    public void onLazyLoad(@Nullable Bundle savedInstanceState) {
        startRefresh();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        RecyclerView rv_widget = (RecyclerView) this.getCachedView(com.zx.pzhixin.R.id.subject_header_rcv);
        rv_widget.setLayoutManager(new LinearLayoutManager(rv_widget.getContext()));
        rv_widget.setAdapter(this.multiMixAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSubjectEvent(@NotNull SubjectEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String cid = arguments.getString("extra_cid");
            if (cid != null) {
                String matchedCid = cid;
                cid = Intrinsics.areEqual(cid, String.valueOf(event.getId())) ? matchedCid : null;
                if (cid != null) {
                    GridToListRecyclerView grid_rv_widget = (GridToListRecyclerView) this.getCachedView(com.zx.pzhixin.R.id.subject_rcv);
                    if (grid_rv_widget != null) {
                        grid_rv_widget.switchLayout();
                    }
                }
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            this.bannerPresenter.onInvisible();
        } else {
            this.bannerPresenter.onVisible();
        }

    }

    @Override
    public boolean handleResult(@Nullable SubjectRespEntity resultData, int pageIndex) {
        if (pageIndex == 1) {
            this.multiMixAdapter.clearItems();
            if (resultData != null) {
                List<SubjectSlideEntity> slides = resultData.getSlides();
                if (slides != null) {
                    List<SubjectSlideEntity> nonEmptySlides = slides.isEmpty() ^ true ? slides : null;
                    if (nonEmptySlides != null) {
                        this.multiMixAdapter.addData(new SubjectGroupItem(nonEmptySlides));
                    }
                }
            }
        }

        return super.handleResult(resultData, pageIndex);
    }

    @Override
    public void finishLoadMore(@NotNull List<? extends GoodsEntity> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        GridToListRecyclerView recyclerView = (GridToListRecyclerView) this.getCachedView(com.zx.pzhixin.R.id.subject_rcv);
        if (recyclerView != null) {
            List list = new ArrayList();
            list.addAll(data);
            recyclerView.addData(list);
        }

    }

    @Override
    @Nullable
    public RecyclerView createRecyclerView() {
        return null;
    }

    @Override
    @Nullable
    public BaseQuickAdapter<GoodsEntity, BaseViewHolder> createAdapter() {
        return null;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public View getCachedView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        Object cached = this.viewCache.get(resId);
        View result;
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                result = null;
                return result;
            }

            cached = root.findViewById(resId);
            this.viewCache.put(resId, cached);
        }

        result = (View) cached;
        return result;
    }

    @Override
    public boolean applyEventBus() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return com.zx.pzhixin.R.layout.fragment_subject_list;
    }

    /**
     * Lives as long as the fragment, so the same presenter serves every recreated view.
     */
    public final HomeCategoryBannerPresenter bannerPresenter = new HomeCategoryBannerPresenter();
    public final MultiMixAdapter multiMixAdapter;
    public HashMap viewCache;

    /**
     * Registers the banner presenter before any view exists, so the header adapter can already
     * show slide groups when setupViews attaches it.
     */
    public SubjectListFragment() {
        MultiMixAdapter adapter = new MultiMixAdapter();
        adapter.registerPresenter(this.bannerPresenter);
        this.multiMixAdapter = adapter;
    }

    public static final class Companion {

        public Companion() {
        }

        @NotNull
        public final SubjectListFragment newInstance(@Nullable String cid, @Nullable String sid) {
            SubjectListFragment fragment = new SubjectListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_cid", cid);
            bundle.putString("extra_sid", sid);
            fragment.setArguments(bundle);
            return fragment;

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // bits of mask mark the arguments left out: 1 for cid, 2 for sid
        @NotNull
        public static SubjectListFragment newInstance(Companion companion, String cid, String sid, int mask, Object o) {
            if ((mask & 1) != 0) {
                cid = null;
            }

            if ((mask & 2) != 0) {
                sid = null;
            }

            return companion.newInstance(cid, sid);
        }
    }

    /**
     * These equal the bundle keys that newInstance writes and that createRequestParams and
     * onSubjectEvent read as literals.
     */
    public static final String EXTRA_CID = "extra_cid";
    public static final String EXTRA_SID = "extra_sid";
    public static final Companion Companion = new Companion(null);

}
