/*
 * Stand-in for the Alibaba Baichuan login (com.alibaba.baichuan.trade.biz.login), not served by Maven
 * Central: only the members this app calls. A plain sign-in stand-in: a sign-in always succeeds as the
 * one stand-in Taobao user, a sign-out always succeeds; the answer comes on the main thread, after the
 * call has returned.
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

    /** The stand-in's one Taobao user: its open id and nick. */
    public static final String OPEN_ID = "tb-open-id-0001";
    public static final String USER_NICK = "淘宝用户";

    private boolean login;

    public void showLogin(final AlibcLoginCallback callback) {
        Log.i("AlibcLogin", "showLogin (stand-in)");
        new Handler(Looper.getMainLooper()).post(() -> {
            login = true;
            if (callback != null) {
                callback.onSuccess(0, OPEN_ID, USER_NICK);
            }
        });
    }

    public boolean isLogin() {
        return login;
    }

    public void logout(final AlibcLoginCallback callback) {
        Log.i("AlibcLogin", "logout (stand-in)");
        new Handler(Looper.getMainLooper()).post(() -> {
            login = false;
            if (callback != null) {
                callback.onSuccess(0, null, null);
            }
        });
    }
}
