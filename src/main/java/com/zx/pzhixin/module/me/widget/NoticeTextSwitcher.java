package com.zx.pzhixin.module.me.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.zx.pzhixin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.Metadata;
import unnamed.NoticeEntity;
import unnamed.NoticeHandler;
import unnamed.NoticeSwitchTask;
import unnamed.NoticeSwitcherAnimListener;
import unnamed.NoticeSwitcherInAnimListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0Y\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006*\u0001\f\u0018\u00002\u00020\u00012\u00020\u0002B\u0011\b\u0016\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u00a2\u0006\u0002\u0010\u0005B\u001b\b\u0016\u0012\b\u0010\u0003\u001a\u0004\u0018\u00010\u0004\u0012\b\u0010\u0006\u001a\u0004\u0018\u00010\u0007\u00a2\u0006\u0002\u0010\bJ\u0012\u0010\u0019\u001a\u00020\u00102\b\b\u0002\u0010\u001a\u001a\u00020\nH\u0002J\b\u0010\u001b\u001a\u00020\u001cH\u0002J\b\u0010\u001d\u001a\u00020\u001eH\u0016J\u0018\u0010\u001f\u001a\u00020\u001c2\u0010\b\u0002\u0010 \u001a\n\u0012\u0004\u0012\u00020\u0018\u0018\u00010\u0017J\b\u0010!\u001a\u00020\u001cH\u0002J\b\u0010\"\u001a\u00020\u001cH\u0002J\b\u0010#\u001a\u00020\u001cH\u0002R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000b\u001a\u00020\fX\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\rR\u000e\u0010\u000e\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u0010X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0013X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0014\u001a\u00020\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00180\u0017X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006$", d2 = {"Lcom/zx/pzhixin/module/me/widget/NoticeTextSwitcher;", "Landroid/widget/ViewSwitcher;", "Landroid/widget/ViewSwitcher$ViewFactory;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "curPosition", "", "handler", "com/zx/pzhixin/module/me/widget/NoticeTextSwitcher$handler$1", "Lcom/zx/pzhixin/module/me/widget/NoticeTextSwitcher$handler$1;", "interval", "mInUp", "Landroid/view/animation/Animation;", "mOutUp", "mTask", "Ljava/util/TimerTask;", "mTimer", "Ljava/util/Timer;", "notices", "", "Lcom/zx/pzhixin/module/me/entity/NoticeEntity;", "buildTranslateAnimation", "animRes", "doNext", "", "makeView", "Landroid/view/View;", "setDataList", "data", "startToTickWork", "stopTickWork", "switchNextAnimation", "app_release"}, k = 1, mv = {1, 1, 15})
public final class NoticeTextSwitcher extends ViewSwitcher implements ViewSwitcher.ViewFactory {
    public HashMap viewCache;
    public final Animation mInUp = buildTranslateAnimation(R.anim.anim_ad_switcher_in);
    public final Animation mOutUp = buildTranslateAnimation(R.anim.anim_ad_switcher_out);
    public Timer mTimer = new Timer();
    public TimerTask mTask;
    public int interval = 5;
    public volatile int curPosition = 0;
    public final List<NoticeEntity> notices = new ArrayList<>();
    public final NoticeHandler handler = new NoticeHandler(this, Looper.getMainLooper());
    
    public static final void accessDoNext(NoticeTextSwitcher switcher) {
        switcher.doNext();
    }
    
    public static final NoticeHandler accessHandler(NoticeTextSwitcher switcher) {
        return switcher.handler;
    }
    
    public static final Animation accessInUp(NoticeTextSwitcher switcher) {
        return switcher.mInUp;
    }
    
    public static final Animation accessOutUp(NoticeTextSwitcher switcher) {
        return switcher.mOutUp;
    }
    
    private final void switchNextAnimation() {
        if (getInAnimation() != mInUp) {
            setInAnimation(mInUp);
            mInUp.setAnimationListener(new NoticeSwitcherInAnimListener(this));
        }
        if (getOutAnimation() != mOutUp) {
            setOutAnimation(mOutUp);
            mOutUp.setAnimationListener(new NoticeSwitcherAnimListener(this));
        }
    }
    
    @NotNull()
    @java.lang.Override()
    public View makeView() {
        return View.inflate(getContext(), R.layout.view_notice_text_switcher, null);
    }
    
    public final void setDataList(@Nullable()
    List<NoticeEntity> data) {
        notices.clear();
        stopTickWork();
        if (data != null && !data.isEmpty()) {
            notices.addAll(data);
            startToTickWork();
        }
    }
    
    // Applies the default arguments flagged in mask.
    public static Animation buildTranslateAnimationDefault(NoticeTextSwitcher switcher, int animRes, int mask, Object marker) {
        return switcher.buildTranslateAnimation((mask & 1) != 0 ? 0 : animRes);
    }
    
    private final Animation buildTranslateAnimation(int animRes) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), animRes);
        animation.setDuration(300L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setFillAfter(true);
        return animation;
    }
    
    private final void startToTickWork() {
        stopTickWork();
        if (mTimer == null) {
            return;
        }
        mTask = new NoticeSwitchTask(this);
        mTimer.schedule(mTask, 1000L, interval * 1000);
    }
    
    private final void stopTickWork() {
        TimerTask mTask = this.mTask;
        if (mTask != null) {
            mTask.cancel();
        }
    }
    
    @java.lang.Override()
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTimer == null) {
            mTimer = new Timer();
            if (!notices.isEmpty()) {
                startToTickWork();
            }
        }
    }
    
    @java.lang.Override()
    protected void onDetachedFromWindow() {
        stopTickWork();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDetachedFromWindow();
    }
    
    // Applies the default arguments flagged in mask.
    public static void setDataListDefault(NoticeTextSwitcher switcher, List data, int mask, Object marker) {
        switcher.setDataList((mask & 1) != 0 ? null : data);
    }
    
    private final void doNext() {
        switchNextAnimation();
        if (!notices.isEmpty()) {
            // The list may have been replaced by a shorter one since the last tick.
            if (curPosition >= notices.size()) {
                curPosition = 0;
            }
            TextView titleTv = (TextView) getNextView().findViewById(android.R.id.title);
            NoticeEntity notice = notices.get(curPosition);
            titleTv.setText(notice.getTitle());
            showNext();
            if (curPosition >= notices.size() - 1) {
                curPosition = 0;
            } else {
                curPosition++;
            }
        }
    }
    
    public NoticeTextSwitcher(@Nullable()
    Context context) {
        super(context);
        setFactory(this);
    }
    
    public NoticeTextSwitcher(@Nullable()
    Context context, @Nullable()
    AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
    }
    
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
    
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
