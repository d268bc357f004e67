/*
 * Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), not served by Maven
 * Central: only the members this app calls.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
