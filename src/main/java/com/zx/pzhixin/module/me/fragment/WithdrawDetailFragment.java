package com.zx.pzhixin.module.me.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privibex.uikit.smartrefresh.SmartRefreshFragment;
import com.zx.pzhixin.module.me.adapter.BalanceAdapter;

import java.util.HashMap;

import unnamed.BalanceItemEntity;
import unnamed.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.RequestApi;
import unnamed.SmartRefreshOptions;
import unnamed.SmartRefreshRcvOptions;
import unnamed.WithDrawDetailRespEntity;

@Metadata(bv = {1, 0, 3}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\u0005\u001a\u0010\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006H\u0016J\u000e\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\tH\u0016J\b\u0010\n\u001a\u00020\u000bH\u0014J\b\u0010\f\u001a\u00020\rH\u0016J\b\u0010\u000e\u001a\u00020\u000fH\u0016\u00a8\u0006\u0010", d2 = {"Lcom/zx/pzhixin/module/me/fragment/WithdrawDetailFragment;", "Lcom/privibex/uikit/smartrefresh/SmartRefreshFragment;", "Lcom/zx/pzhixin/module/me/fragment/WithDrawDetailRespEntity;", "Lcom/zx/pzhixin/module/me/entity/BalanceItemEntity;", "()V", "createAdapter", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "createRequestParams", "Lcom/privibex/uikit/smartrefresh/RequestApi;", "recyclerViewOptions", "Lcom/privibex/uikit/smartrefresh/SmartRefreshRcvOptions;", "setupViews", "", "smartRefreshOptions", "Lcom/privibex/uikit/smartrefresh/SmartRefreshOptions;", "app_release"}, k = 1, mv = {1, 1, 15})
public final class WithdrawDetailFragment extends SmartRefreshFragment<WithDrawDetailRespEntity, BalanceItemEntity> {
    public HashMap viewCache;
    
    @Nullable()
    @java.lang.Override()
    public BaseQuickAdapter<BalanceItemEntity, BaseViewHolder> createAdapter() {
        return new BalanceAdapter(1);
    }
    
    @NotNull()
    @java.lang.Override()
    public RequestApi<WithDrawDetailRespEntity> createRequestParams() {
        return new RequestApi<>().url("ud/cash_list").param("debug", "0").responseType(WithDrawDetailRespEntity.class);
    }
    
    @NotNull()
    @java.lang.Override()
    public SmartRefreshRcvOptions recyclerViewOptions() {
        return super.recyclerViewOptions().divider(false);
    }
    
    @java.lang.Override()
    public void setupViews() {
        super.setupViews();
        getTitleBar().setTitle("\u63d0\u73b0\u660e\u7ec6");
    }
    
    @NotNull()
    @java.lang.Override()
    public SmartRefreshOptions smartRefreshOptions() {
        return super.smartRefreshOptions().loadMore(true);
    }
    
    public WithdrawDetailFragment() {
        super();
    }
    
    @java.lang.Override()
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
    
    @java.lang.Override()
    public View getCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
