/*
 * Connects a refresh layout to a CoordinatorLayout page. If the root view is a CoordinatorLayout,
 * nested scrolling on the host's refresh layout is turned off. Then each direct AppBarLayout child
 * gets an offset listener that reports to the callback. An AppBarLayout nested any deeper gets no
 * listener.
 */
package unnamed;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener;

/**
 * AppBarLayout工具类
 */
public class AppBarLayoutUtils {
    /**
     * 根布局为CoordinatorLayout时，关闭宿主布局的嵌套滚动并为其中的AppBarLayout添加偏移监听
     * @param root 视图
     * @param host 宿主
     * @param callback 回调
     */
    public static void applyCoordinatorBehavior(final View root, RefreshKernel host, CoordinatorLayoutListener callback) {
        if (root instanceof CoordinatorLayout) {
            try {
                // Nested scroll is turned off before the listeners are added, and any throwable
                // from either step is swallowed.
                host.getRefreshLayout().setEnableNestedScroll(false);
                addOffsetListeners((ViewGroup) root, callback);
            } catch (Throwable e) {
                // 忽略异常
            }
        }
    }

    /**
     * 添加offset监听器
     * @param parent 布局
     * @param callback 回调
     */
    public static void addOffsetListeners(ViewGroup parent, CoordinatorLayoutListener callback) {
        // Children are walked from last to first. Each call adds a new listener, so calling this
        // twice on the same parent registers duplicates.
        for (int i = parent.getChildCount() - 1; i >= 0; --i) {
            View child = parent.getChildAt(i);
            if (child instanceof AppBarLayout) {
                AppBarLayout appbar = (AppBarLayout) child;
                appbar.addOnOffsetChangedListener(new AppBarOffsetListener(callback));
            }
        }
    }
}
