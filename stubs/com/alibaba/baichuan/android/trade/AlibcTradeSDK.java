/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.android.trade), not served by Maven
 * Central: only the members this app calls. A plain trade-service stand-in: set-up needs no network and
 * answers success on the main thread, after the call has returned.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public final class AlibcTradeSDK {

    private static Application application;

    private AlibcTradeSDK() {
    }

    public static void asyncInit(Application app, final AlibcTradeInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            application = app;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }
}
