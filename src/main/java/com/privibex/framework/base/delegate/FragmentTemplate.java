package com.privibex.framework.base.delegate;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * What BaseFragment asks of its subclasses: the layout, view setup, data loading and whether the
 * fragment takes event bus events.
 */
public interface FragmentTemplate {

    @LayoutRes
    int getLayoutId();

    void onBeforeBindView(@NonNull View view);

    void setupViews();

    void initData(@Nullable Bundle savedInstanceState);

    void onLazyLoad(@Nullable Bundle savedInstanceState);

    default boolean applyEventBus() {
        return false;
    }

    /**
     * Subclasses override either this or applyEventBus.
     */
    default boolean isEventBusEnabled() {
        return applyEventBus();
    }
}
