/*
 * Rotates a list of notices through the two children of a ViewSwitcher, with a slide animation.
 * setDataList copies the notices and schedules an AdTextSwitchTask on a java.util.Timer at a fixed
 * period. The static accessors at the bottom hand the main-looper handler, the animations and
 * doNext to that task and to the animation listeners. Each doNext fills the hidden child with the
 * notice at curPosition, shows it and advances the index with wrap-around. Detaching cancels the
 * timer, and reattaching with notices present creates a new one.
 */
package com.zx.pzhixin.module.home.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zx.pzhixin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActionClickListener;
import unnamed.AdSwitchAnimationListener;
import unnamed.AdSwitchInAnimationListener;
import unnamed.AdTextSwitchHandler;
import unnamed.AdTextSwitchTask;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NoticeEntity;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdTextSwitcher extends ViewSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Field initializers run after the ViewSwitcher constructor returns, so getContext() is
     * already available here.
     */
    private final Animation inAnim = buildTranslateAnimation(R.anim.anim_ad_switcher_in);
    private final Animation outAnim = buildTranslateAnimation(R.anim.anim_ad_switcher_out);
    /**
     * Set to null on detach. startToTickWork creates a new one when needed.
     */
    private Timer timer = new Timer();
    /**
     * Period in seconds between switches.
     */
    private int interval = 5;
    /**
     * Index of the next notice to show. It is volatile so that a write made on one thread is seen
     * by the others that reach doNext.
     */
    private volatile int curPosition = 0;
    private final List<NoticeEntity> notices = new ArrayList<>();
    private TimerTask tickTask;
    private final AdTextSwitchHandler handler = new AdTextSwitchHandler(AdTextSwitcher.this, Looper.getMainLooper());

    public AdTextSwitcher(@Nullable Context context) {
        super(context);
        // ViewSwitcher asks the factory for its two children as soon as it is set, so makeView is
        // called twice here.
        setFactory(this);
    }

    public AdTextSwitcher(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
    }

    /**
     * The identity checks make sure the animations and their listeners are attached only once,
     * even though this runs on every doNext.
     */
    private void bindAnimations() {
        if (getInAnimation() != inAnim) {
            setInAnimation(inAnim);
            inAnim.setAnimationListener(new AdSwitchInAnimationListener(AdTextSwitcher.this));
        }
        if (getOutAnimation() != outAnim) {
            setOutAnimation(outAnim);
            outAnim.setAnimationListener(new AdSwitchAnimationListener(AdTextSwitcher.this));
        }
    }

    @NotNull
    @Override
    public View makeView() {
        return View.inflate(getContext(), R.layout.view_ad_text_switcher, null);
    }

    /**
     * If bit 0 of mask is set, the list argument is replaced by null, which clears the notices and
     * stops ticking.
     */
    public static void setDataList(AdTextSwitcher adTextSwitcher, List list, int mask, Object marker) {
        if ((mask & 1) != 0) {
            list = null;
        }
        adTextSwitcher.setDataList(list);
    }

    public final void setDataList(@Nullable List<NoticeEntity> data) {
        // Clearing and then copying means the switcher never holds the caller's list object
        // itself.
        notices.clear();
        if (data != null && !data.isEmpty()) {
            notices.addAll(data);
            startToTickWork();
        } else {
            stopTickWork();
        }
    }

    /**
     * If bit 0 of mask is set, animRes is replaced by 0 before loading.
     */
    public static Animation buildTranslateAnimation(AdTextSwitcher adTextSwitcher, int animRes, int mask, Object marker) {
        if ((mask & 1) != 0) {
            animRes = 0;
        }
        return adTextSwitcher.buildTranslateAnimation(animRes);
    }

    private Animation buildTranslateAnimation(int animRes) {
        Animation translateAnim = AnimationUtils.loadAnimation(getContext(), animRes);
        // Each slide lasts 300 ms at a constant speed. Because of fillAfter, the final translated
        // position is held after the animation ends.
        translateAnim.setDuration(300L);
        translateAnim.setInterpolator(new LinearInterpolator());
        translateAnim.setFillAfter(true);
        return translateAnim;
    }

    private void startToTickWork() {
        // The old task is cancelled first, so repeated setDataList calls never leave two tasks
        // running on one timer.
        stopTickWork();
        if (timer == null) {
            timer = new Timer();
        }
        tickTask = new AdTextSwitchTask(AdTextSwitcher.this);
        // The initial delay is 0, so the first notice shows immediately. The period is interval *
        // 1000 ms, which is 5000 ms with the default of 5.
        timer.schedule(tickTask,  0, interval * 1000);
    }

    private void stopTickWork() {
        if (tickTask != null) {
            // This cancels only the task. The timer thread stays alive until onDetachedFromWindow
            // cancels the timer.
            tickTask.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A null timer means a detach happened. On the first attach the task started by
        // setDataList is already running, so nothing is restarted.
        if (timer == null && !notices.isEmpty()) {
            startToTickWork();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTickWork();
        if (timer != null) {
            timer.cancel();
            // Nulling the timer is the signal that onAttachedToWindow and startToTickWork use to
            // build a new one.
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    private void doNext() {
        bindAnimations();
        List<NoticeEntity> list = notices;
        if ((!list.isEmpty() ? list : null) != null) {
            // The hidden child is filled before showNext, so the incoming view already carries the
            // new text.
            View nextView = getNextView();
            final ImageView iconView = nextView.findViewById(android.R.id.icon);
            final TextView titleView = nextView.findViewById(android.R.id.title);
            // the list may have shrunk since the last tick
            if (curPosition >= list.size()) {
                curPosition = 0;
            }
            NoticeEntity bean = list.get(curPosition);
            Intrinsics.checkExpressionValueIsNotNull((Object) titleView, "titleTv");
            titleView.setText(bean.getTextAlt());
            Intrinsics.checkExpressionValueIsNotNull((Object) iconView, "iconIv");
            // The icon is shown only when isNewAlt() returns exactly 1.
            iconView.setVisibility(bean.isNewAlt() == 1 ? View.VISIBLE : View.GONE);

            titleView.setOnClickListener(new ActionClickListener(bean));

            showNext();
            // With three notices the index runs 0, 1, 2, 0, wrapping after the last.
            if (curPosition >= notices.size() - 1) {
                curPosition = 0;
            } else {
                curPosition++;
            }
        }
    }

    /**
     * These static accessors let the timer task, the handler and the animation listeners reach
     * the switcher's private members.
     */
    public static Handler getHandler(AdTextSwitcher switcher) {
        return switcher.handler;
    }

    public static Animation getInAnim(AdTextSwitcher switcher) {
        return switcher.inAnim;
    }

    public static Animation getOutAnim(AdTextSwitcher switcher) {
        return switcher.outAnim;
    }

    public static void doNext(AdTextSwitcher switcher) {
        switcher.doNext();
    }
}
