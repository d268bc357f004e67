/*
 * Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), not served by Maven
 * Central: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.listener;

/** Told by an AppBarLayout offset watcher whether refresh and load-more may start now. */
public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean enableRefresh, boolean enableLoadMore);
}
