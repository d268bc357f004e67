/*
 * Stand-in for the Alibaba Baichuan login (com.alibaba.baichuan.trade.biz.login), not served by Maven
 * Central: only the members this app calls.
 */
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int loginResult, String openId, String userNick);

    void onFailure(int code, String msg);
}
