package com.privibex.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;

import me.yokeyword.fragmentation.SupportActivity;

import unnamed.ActivityDelegate;
import unnamed.ActivityStack;
import unnamed.EventBusManager;
import unnamed.ImmersionBarOptions;
import com.blankj.utilcode.util.KeyboardUtils;
import unnamed.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.RxLifecycleUtils;
import com.uber.autodispose.AutoDisposeConverter;
import com.gyf.immersionbar.ImmersionBar;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\b&\u0018\u00002\u00020\u00012\u00020\u0002B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\n\u001a\u00020\u000bH\u0016J\n\u0010\f\u001a\u0004\u0018\u00010\rH\u0016J\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u0002H\u00100\u000f\"\u0004\b\0\u0010\u0010H\u0004J\u0012\u0010\u0011\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J\u0012\u0010\u0015\u001a\u00020\u00162\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0016J\u0012\u0010\u0017\u001a\u00020\u00122\b\u0010\u0013\u001a\u0004\u0018\u00010\u0014H\u0014J\b\u0010\u0018\u001a\u00020\u0012H\u0014R\u001c\u0010\u0004\u001a\u0004\u0018\u00010\u0005X\u0084\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u00a8\u0006\u0019", d2 = {"Lcom/privibex/framework/base/BaseActivity;", "Lme/yokeyword/fragmentation/SupportActivity;", "Lcom/privibex/framework/base/delegate/ActivityTemplate;", "()V", "immersionBar", "Lcom/gyf/immersionbar/ImmersionBar;", "getImmersionBar", "()Lcom/gyf/immersionbar/ImmersionBar;", "setImmersionBar", "(Lcom/gyf/immersionbar/ImmersionBar;)V", "applyEventBus", "", "applyImmersionBar", "Lcom/privibex/framework/integration/ImmersionBarOptions;", "bindLifecycle", "Lcom/uber/autodispose/AutoDisposeConverter;", "T", "initData", "", "savedInstanceState", "Landroid/os/Bundle;", "initLayoutResId", "", "onCreate", "onDestroy", "framework_release"}, k = 1, mv = {1, 1, 15})
public abstract class BaseActivity extends SupportActivity implements ActivityDelegate {
    public HashMap _$_findViewCache;
    @Nullable
    public ImmersionBar immersionBar;
    
    public BaseActivity() {
        super();
    }
    
    @Override
    public boolean applyEventBus() {
        return false;
    }
    
    @Nullable
    @Override
    public ImmersionBarOptions applyImmersionBar() {
        return new ImmersionBarOptions.Builder().build();
    }
    
    @NotNull
    public final <T> AutoDisposeConverter<T> bindLifecycle() {
        return RxLifecycleUtils.Companion.bindLifecycle(this);
    }
    
    @Nullable
    public final ImmersionBar getImmersionBar() {
        return immersionBar;
    }
    
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }
    
    @Override
    public int initLayoutResId(@Nullable Bundle savedInstanceState) {
        return 0;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        Intent intent = getIntent();
        if (intent != null && !intent.getBooleanExtra("is_not_add_activity_list", false)) {
            ActivityStack appManager = ActivityStack.getInstance();
            appManager.addActivity(this);
        }
        // a layout id of 0 means no content view is set here
        Integer layoutResId = initLayoutResId(savedInstanceState);
        if (layoutResId.intValue() == 0) {
            layoutResId = null;
        }
        if (layoutResId != null) {
            setContentView(layoutResId.intValue());
            setupViews();
        }
        ImmersionBarOptions options = applyImmersionBar();
        if (options != null) {
            ImmersionBar bar = ImmersionBar.with(this);
            bar.statusBarColor(options.getStatusBarColor());
            bar.statusBarDarkFont(options.getStatusBarDarkFont());
            bar.keyboardEnable(options.getKeyboardEnable());
            bar.fitsSystemWindows(true);
            bar.navigationBarColor(options.getNavigationBarColor());
            bar.init();
            immersionBar = bar;
        }
        if (applyEventBus()) {
            EventBusManager.Companion.getInstance().register(this);
        }
        initData(savedInstanceState);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
        KeyboardUtils.hideSoftInput(this);
        if (applyEventBus()) {
            EventBusManager.Companion.getInstance().unregister(this);
        }
    }
    
    public final void setImmersionBar(@Nullable ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }
    
    public void clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
    
    public View findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public View getCachedView(int id) {
        return findCachedViewById(id);
    }

    public void clearViewCache() {
        clearFindViewByIdCache();
    }
}
