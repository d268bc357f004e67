package unnamed;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Every callback here does nothing, so subclasses override only the events they need; a subclass
 * that misspells or drops an override silently ignores that event instead of failing.
 */
public class RefreshListenerAdapter implements RefreshEventListener
{
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onHeaderReleased(RefreshHeaderView refreshHeader, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderMoving(RefreshHeaderView refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeaderView refreshHeader, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeaderView refreshHeader, boolean success) {

    }

    @Override
    public void onFooterReleased(RefreshFooterView refreshFooter, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterMoving(RefreshFooterView refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooterView refreshFooter, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooterView refreshFooter, boolean success) {

    }
}
