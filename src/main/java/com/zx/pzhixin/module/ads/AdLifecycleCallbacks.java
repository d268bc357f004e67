/*
 * Counts started activities to detect when the app goes to the background and comes back, and
 * opens the splash route when it returns after more than thirty minutes away. It plugs in through
 * ModuleDelegate by adding itself to the activity callback list, while the app and fragment hooks
 * add nothing.
 */
package com.zx.pzhixin.module.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import unnamed.AppInitializer2;
import com.blankj.utilcode.util.LogUtils;
import unnamed.ModuleDelegate;

public final class AdLifecycleCallbacks implements Application.ActivityLifecycleCallbacks, ModuleDelegate {
    public final String TAG = "AdLifecycleCallbacks";
    /**
     * Number of activities started and not yet stopped; 0 means the app is in the background.
     */
    public int activityCount;
    public long backToFrontTime;
    public long frontToBackTime;
    public boolean firstRun = true;//第一次运行标志
    public final long ADVERTISEMENT_INTERNAL_TIME = 30 * 60 * 1000;//30分钟

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        // The first start leaves backToFrontTime at 0, and frontToBackTime is also 0, so the gap
        // is 0 and no splash opens at launch.
        if (firstRun) {
            firstRun = false;
        } else {
            backToFrontTime = System.currentTimeMillis();//只要app切换到前台的时候，就记入时间
        }
        //在从后台切回来的时候，如果在规定时间内，就不打开广告页面
        if (activityCount == 1 && (backToFrontTime - frontToBackTime) > ADVERTISEMENT_INTERNAL_TIME) {
            LogUtils.i(TAG, "onfront");
            //只有app完全切到后台，再切回的情况下才是满足的
            ARouter.getInstance().build("/splash/activity").withBoolean("REDIRECT_TO_MAIN", false).navigation();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        if (activityCount == 0) {
            frontToBackTime = System.currentTimeMillis();//只要app切后台了，就记录时间
            LogUtils.i(TAG, "onback");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public int getActivityCount() {
        return activityCount;
    }

    /**
     * Overwriting the count shifts when the background and foreground transitions are detected.
     */
    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    @Override
    public void injectAppLifeCycle(Context context, List<AppInitializer2> lifecycles) {

    }

    @Override
    public void injectActivityLifeCycle(Context context, List<Application.ActivityLifecycleCallbacks> lifeCycles) {
        lifeCycles.add(this);
    }

    @Override
    public void injectFragmentLifeCycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifeCycles) {

    }
}
