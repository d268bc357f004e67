/*
 * Stand-in for the Alibaba Baichuan login (com.alibaba.baichuan.trade.biz.login), not served by Maven
 * Central: only the members this app calls. A plain sign-in stand-in: nobody is signed in to it, so a
 * sign-out always succeeds; the answer comes on the main thread, after the call has returned.
 */
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private AlibcLogin() {
    }

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void logout(final AlibcLoginCallback callback) {
        Log.i("AlibcLogin", "logout (stand-in)");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onSuccess(0, null, null);
            }
        });
    }
}
