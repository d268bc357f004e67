/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.android.trade), not served by Maven
 * Central: only the members this app calls.
 */
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
