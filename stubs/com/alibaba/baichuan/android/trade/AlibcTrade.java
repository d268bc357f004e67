/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.android.trade), not served by Maven
 * Central: only the members this app calls. A plain trade-service stand-in: it opens nothing, it only
 * records each page it was asked to open (the latest last), which getOpenedUrls() tells.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AlibcTrade {

    private static final List<String> OPENED = Collections.synchronizedList(new ArrayList<>());

    private AlibcTrade() {
    }

    /** Opens the Taobao page of the url (a goods or coupon link); 0 = opened. */
    public static int openByUrl(Activity activity, String url) {
        Log.i("AlibcTrade", "openByUrl (stand-in): " + url);
        OPENED.add(url);
        return 0;
    }

    public static List<String> getOpenedUrls() {
        return new ArrayList<>(OPENED);
    }
}
