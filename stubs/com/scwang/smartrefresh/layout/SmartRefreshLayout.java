/*
 * Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout), not served by Maven
 * Central: only the members this app calls. The fields the app's copies of the layout's own
 * runnables and listeners read (mState, mSpinner, mFooterHeight, mFooterLocked, reboundAnimator,
 * mKernel, notifyStateChanged) are public here; the library has them protected.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ScrollingView;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshInitializer;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view (the first child that is not a header or footer) with a refresh header
 * above it and a load-more footer below it. Headers and footers come from XML children that
 * implement RefreshHeader / RefreshFooter, from setRefreshHeader / setRefreshFooter, or else from
 * the static default creators.
 *
 * The spinner is how far the content is moved: positive shows the header, negative the footer.
 * Pulling the content past its top (or its end) moves the spinner at half the finger's speed;
 * letting go beyond the header (footer) height starts refreshing (loading). Scrolling a
 * RecyclerView content to its end starts loading when auto load-more is on. Load-more is off until
 * a load-more listener is set or setEnableLoadMore(true) is called.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int ANIMATION_DURATION = 300;
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;
    private static DefaultRefreshInitializer sRefreshInitializer;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    public final RefreshKernel mKernel = new Kernel();
    private final Paint mBackgroundPaint = new Paint();
    private final int mTouchSlop;

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContent;
    private RecyclerView mWatchedList;

    public RefreshState mState = RefreshState.None;
    public int mSpinner;
    private int mHeaderHeight;
    public int mFooterHeight;
    private int mHeaderBackgroundColor;
    public ValueAnimator reboundAnimator;
    /** True while a finished load-more closes its footer: no new load-more starts meanwhile. */
    public boolean mFooterLocked;
    private int[] mPrimaryColors;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mManualHeaderTranslationContent;
    private boolean mEnableFooterTranslationContent = true;
    private boolean mManualFooterTranslationContent;
    private boolean mEnableScrollContentWhenLoaded = true;
    private boolean mDisableContentWhenRefresh;
    private boolean mDisableContentWhenLoading;
    private boolean mFooterNoMoreData;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private float mTouchStartY;
    private boolean mDragging;

    private final RecyclerView.OnScrollListener mScrollWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadMore && canLoadMore() && !recyclerView.canScrollVertically(1)) {
                notifyStateChanged(RefreshState.PullUpToLoad);
                startLoading();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mHeaderHeight = Math.round(100 * density);
        mFooterHeight = Math.round(60 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (sRefreshInitializer != null) {
            sRefreshInitializer.initialize(context, this);
        }
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public static void setDefaultRefreshInitializer(@NonNull DefaultRefreshInitializer initializer) {
        sRefreshInitializer = initializer;
    }

    // ---- children ----

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if ((mRefreshHeader != null && child == mRefreshHeader.getView())
                || (mRefreshFooter != null && child == mRefreshFooter.getView())) {
            return;
        }
        if (child instanceof RefreshHeader && mRefreshHeader == null) {
            mRefreshHeader = (RefreshHeader) child;
            initInternal(mRefreshHeader, mHeaderHeight);
        } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
            mRefreshFooter = (RefreshFooter) child;
            initInternal(mRefreshFooter, mFooterHeight);
        } else if (mContent == null) {
            mContent = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (mRefreshHeader != null && child == mRefreshHeader.getView()) {
            mRefreshHeader = null;
        } else if (mRefreshFooter != null && child == mRefreshFooter.getView()) {
            mRefreshFooter = null;
        } else if (child == mContent) {
            mContent = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        createDefaultHeaderAndFooter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createDefaultHeaderAndFooter();
    }

    private void createDefaultHeaderAndFooter() {
        if (mRefreshHeader == null && sHeaderCreator != null) {
            setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        }
        if (mRefreshFooter == null && sFooterCreator != null) {
            setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        addInternalView(header);
        initInternal(header, mHeaderHeight);
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        addInternalView(footer);
        initInternal(footer, mFooterHeight);
        footer.setNoMoreData(mFooterNoMoreData);
        return this;
    }

    /** Views in front of the content (FixedFront, MatchLayout) go last, the others first. */
    private void addInternalView(RefreshInternal internal) {
        View view = internal.getView();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        SpinnerStyle style = internal.getSpinnerStyle();
        if (style == SpinnerStyle.FixedFront || style == SpinnerStyle.MatchLayout) {
            addView(view, params);
        } else {
            addView(view, 0, params);
        }
    }

    private void initInternal(RefreshInternal internal, int height) {
        internal.onInitialized(mKernel, height, (int) (height * MAX_DRAG_RATE));
        if (mPrimaryColors != null) {
            internal.setPrimaryColors(mPrimaryColors);
        }
    }

    // ---- measure, layout, draw ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            contentWidth = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(Math.max(contentWidth + getPaddingLeft() + getPaddingRight(),
                getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + getPaddingTop() + getPaddingBottom(),
                getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);

        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        if (mRefreshHeader != null) {
            // Only a positive layout height replaces the stored header height here, so a
            // WRAP_CONTENT or MATCH_PARENT header is measured at the stored height (100dp by
            // default). SmartRefreshLayout itself measures a WRAP_CONTENT header and takes its
            // measured height as the header height.
            int fixed = fixedHeight(mRefreshHeader.getView());
            if (fixed > 0 && fixed != mHeaderHeight) {
                mHeaderHeight = fixed;
                initInternal(mRefreshHeader, mHeaderHeight);
            }
            measureInternal(mRefreshHeader, innerWidth, innerHeight, mHeaderHeight);
        }
        if (mRefreshFooter != null) {
            int fixed = fixedHeight(mRefreshFooter.getView());
            if (fixed > 0 && fixed != mFooterHeight) {
                mFooterHeight = fixed;
                initInternal(mRefreshFooter, mFooterHeight);
            }
            measureInternal(mRefreshFooter, innerWidth, innerHeight, mFooterHeight);
        }
    }

    private static int fixedHeight(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return lp != null ? lp.height : 0;
    }

    private static void measureInternal(RefreshInternal internal, int width, int layoutHeight, int height) {
        int h = internal.getSpinnerStyle() == SpinnerStyle.MatchLayout ? layoutHeight : height;
        internal.getView().measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int x = left + lp.leftMargin;
            int y = top + lp.topMargin;
            mContent.layout(x, y, x + mContent.getMeasuredWidth(), y + mContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            int h = header.getMeasuredHeight();
            int y = mRefreshHeader.getSpinnerStyle() == SpinnerStyle.Translate ? top - h : top;
            header.layout(left, y, left + header.getMeasuredWidth(), y + h);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            int h = footer.getMeasuredHeight();
            int y = mRefreshFooter.getSpinnerStyle() == SpinnerStyle.Translate ? bottom : bottom - h;
            footer.layout(left, y, left + footer.getMeasuredWidth(), y + h);
        }
        applySpinner();
        watchScrollableContent();
    }

    /** Moves the content and the Translate-style header/footer by the spinner. */
    private void applySpinner() {
        int spinner = mSpinner;
        if (mContent != null) {
            boolean move = spinner > 0 ? mEnableHeaderTranslationContent : mEnableFooterTranslationContent;
            mContent.setTranslationY(move ? spinner : 0);
        }
        if (mRefreshHeader != null && mRefreshHeader.getSpinnerStyle() == SpinnerStyle.Translate) {
            mRefreshHeader.getView().setTranslationY(Math.max(spinner, 0));
        }
        if (mRefreshFooter != null && mRefreshFooter.getSpinnerStyle() == SpinnerStyle.Translate) {
            mRefreshFooter.getView().setTranslationY(Math.min(spinner, 0));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mHeaderBackgroundColor != 0 && mSpinner > 0) {
            mBackgroundPaint.setColor(mHeaderBackgroundColor);
            canvas.drawRect(0, getPaddingTop(), getWidth(), getPaddingTop() + mSpinner, mBackgroundPaint);
        }
        super.dispatchDraw(canvas);
    }

    /** A header or footer fixed behind the content shows only in the gap the content leaves. */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean headerBehind = mRefreshHeader != null && child == mRefreshHeader.getView()
                && isBehind(mRefreshHeader.getSpinnerStyle());
        boolean footerBehind = mRefreshFooter != null && child == mRefreshFooter.getView()
                && isBehind(mRefreshFooter.getSpinnerStyle());
        if (!headerBehind && !footerBehind) {
            return super.drawChild(canvas, child, drawingTime);
        }
        int save = canvas.save();
        if (headerBehind) {
            canvas.clipRect(0, 0, getWidth(), getPaddingTop() + Math.max(mSpinner, 0));
        } else {
            canvas.clipRect(0, getHeight() - getPaddingBottom() + Math.min(mSpinner, 0), getWidth(), getHeight());
        }
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(save);
        return result;
    }

    private static boolean isBehind(SpinnerStyle style) {
        return style == SpinnerStyle.FixedBehind || style == SpinnerStyle.Scale;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    // ---- spinner and state ----

    private void moveSpinner(int spinner, boolean isDragging) {
        int old = mSpinner;
        mSpinner = spinner;
        applySpinner();
        invalidate();
        if (mRefreshHeader != null && (spinner > 0 || old > 0)) {
            int offset = Math.max(spinner, 0);
            int max = (int) (mHeaderHeight * MAX_DRAG_RATE);
            float percent = mHeaderHeight == 0 ? 0 : offset / (float) mHeaderHeight;
            mRefreshHeader.onMoving(isDragging, percent, offset, mHeaderHeight, max);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderMoving(mRefreshHeader, isDragging, percent, offset, mHeaderHeight, max);
            }
        }
        if (mRefreshFooter != null && (spinner < 0 || old < 0)) {
            int offset = Math.max(-spinner, 0);
            int max = (int) (mFooterHeight * MAX_DRAG_RATE);
            float percent = mFooterHeight == 0 ? 0 : offset / (float) mFooterHeight;
            mRefreshFooter.onMoving(isDragging, percent, offset, mFooterHeight, max);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterMoving(mRefreshFooter, isDragging, percent, offset, mFooterHeight, max);
            }
        }
    }

    private void animSpinner(int endSpinner) {
        if (reboundAnimator != null) {
            reboundAnimator.cancel();
            reboundAnimator = null;
        }
        if (mSpinner == endSpinner) {
            return;
        }
        reboundAnimator = ValueAnimator.ofInt(mSpinner, endSpinner);
        reboundAnimator.setDuration(ANIMATION_DURATION);
        reboundAnimator.setInterpolator(new DecelerateInterpolator());
        reboundAnimator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        reboundAnimator.start();
    }

    /** Sets the state and tells the header, the footer and the multi-purpose listener. */
    public void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onStateChanged(this, old, state);
        }
    }

    private void startRefreshing() {
        int max = (int) (mHeaderHeight * MAX_DRAG_RATE);
        notifyStateChanged(RefreshState.RefreshReleased);
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, max);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderReleased(mRefreshHeader, mHeaderHeight, max);
            }
            animSpinner(mHeaderHeight);
        }
        notifyStateChanged(RefreshState.Refreshing);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, max);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onHeaderStartAnimator(mRefreshHeader, mHeaderHeight, max);
            }
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    private void startLoading() {
        int max = (int) (mFooterHeight * MAX_DRAG_RATE);
        notifyStateChanged(RefreshState.LoadReleased);
        if (mRefreshFooter != null) {
            mRefreshFooter.onReleased(this, mFooterHeight, max);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterReleased(mRefreshFooter, mFooterHeight, max);
            }
            animSpinner(-mFooterHeight);
        }
        notifyStateChanged(RefreshState.Loading);
        if (mRefreshFooter != null) {
            mRefreshFooter.onStartAnimator(this, mFooterHeight, max);
            if (mMultiPurposeListener != null) {
                mMultiPurposeListener.onFooterStartAnimator(mRefreshFooter, mFooterHeight, max);
            }
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mFooterNoMoreData && !mFooterLocked && mState == RefreshState.None;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Opens the header now and starts refreshing after the delay (at the next loop at least). */
    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        notifyStateChanged(RefreshState.PullDownToRefresh);
        // The spinner stays at 0 until startRefreshing animates it to the header height, so no
        // pull-down animation runs before refreshing starts. SmartRefreshLayout itself animates
        // the spinner open during the delay.
        mHandler.postDelayed(() -> {
            if (mState == RefreshState.PullDownToRefresh) {
                notifyStateChanged(RefreshState.ReleaseToRefresh);
                startRefreshing();
            }
        }, Math.max(delayed, 0));
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        return autoLoadMore(0);
    }

    @Override
    public boolean autoLoadMore(int delayed) {
        if (!canLoadMore()) {
            return false;
        }
        notifyStateChanged(RefreshState.PullUpToLoad);
        mHandler.postDelayed(() -> {
            if (mState == RefreshState.PullUpToLoad) {
                notifyStateChanged(RefreshState.ReleaseToLoad);
                startLoading();
            }
        }, Math.max(delayed, 0));
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // This stub finishes with no delay at all. In SmartRefreshLayout the no-argument
        // finishRefresh waits until the header has been open for about 300 ms before finishing.
        return finishRefresh(0, true, null);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    @Override
    public RefreshLayout finishRefreshWithNoMoreData() {
        return finishRefresh(0, true, Boolean.TRUE);
    }

    /**
     * Ends refreshing (after delayed ms, or now): RefreshFinish, then None once the header's
     * onFinish time is up. A refresh that was about to start is called off.
     */
    public RefreshLayout finishRefresh(int delayed, final boolean success, @Nullable final Boolean noMoreData) {
        Runnable finish = () -> {
            if (noMoreData != null) {
                setNoMoreData(noMoreData);
            }
            if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh) {
                notifyStateChanged(RefreshState.PullDownCanceled);
                closeSpinner();
                return;
            }
            if (mState != RefreshState.Refreshing && mState != RefreshState.RefreshReleased) {
                return;
            }
            notifyStateChanged(RefreshState.RefreshFinish);
            int hold = 0;
            if (mRefreshHeader != null) {
                hold = mRefreshHeader.onFinish(this, success);
                if (mMultiPurposeListener != null) {
                    mMultiPurposeListener.onHeaderFinish(mRefreshHeader, success);
                }
            }
            runAfter(hold, () -> {
                if (mState == RefreshState.RefreshFinish) {
                    closeSpinner();
                }
            });
        };
        runAfter(delayed, finish);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // As with finishRefresh(), this stub finishes at once, while SmartRefreshLayout's
        // no-argument finishLoadMore keeps the footer open for about 300 ms in all.
        return finishLoadMore(0, true, null);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, null);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, null);
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, Boolean.TRUE);
    }

    /**
     * Ends loading (after delayed ms, or now): LoadFinish, then None once the footer's onFinish
     * time is up; the list is scrolled on by the footer height so the new items come into view.
     */
    public RefreshLayout finishLoadMore(int delayed, final boolean success, @Nullable final Boolean noMoreData) {
        Runnable finish = () -> {
            if (mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad) {
                notifyStateChanged(RefreshState.PullUpCanceled);
                closeSpinner();
            } else if (mState == RefreshState.Loading || mState == RefreshState.LoadReleased) {
                notifyStateChanged(RefreshState.LoadFinish);
                mFooterLocked = true;
                int hold = 0;
                if (mRefreshFooter != null) {
                    hold = mRefreshFooter.onFinish(this, success);
                    if (mMultiPurposeListener != null) {
                        mMultiPurposeListener.onFooterFinish(mRefreshFooter, success);
                    }
                }
                runAfter(hold, () -> {
                    mFooterLocked = false;
                    if (mState == RefreshState.LoadFinish) {
                        View list = findScrollable(mContent);
                        if (success && mEnableScrollContentWhenLoaded && list != null && mSpinner < 0) {
                            list.scrollBy(0, -mSpinner);
                        }
                        closeSpinner();
                    }
                });
            }
            if (noMoreData != null) {
                setNoMoreData(noMoreData);
            }
        };
        runAfter(delayed, finish);
        return this;
    }

    private void runAfter(int delayed, Runnable action) {
        if (delayed > 0) {
            mHandler.postDelayed(action, delayed);
        } else {
            action.run();
        }
    }

    private void closeSpinner() {
        animSpinner(0);
        notifyStateChanged(RefreshState.None);
    }

    @Override
    public RefreshLayout closeHeaderOrFooter() {
        if (mState == RefreshState.Refreshing) {
            finishRefresh();
        } else if (mState == RefreshState.Loading) {
            finishLoadMore();
        } else if (mState != RefreshState.None || mSpinner != 0) {
            closeSpinner();
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    // ---- touch ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if ((mState == RefreshState.Refreshing && mDisableContentWhenRefresh)
                || (mState == RefreshState.Loading && mDisableContentWhenLoading)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfPulled(ev.getY());
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && !startDragIfPulled(ev.getY())) {
                    return true;
                }
                drag(ev.getY() - mTouchStartY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfPulled(float y) {
        float dy = y - mTouchStartY;
        if (mState != RefreshState.None) {
            return false;
        }
        if (dy > mTouchSlop && mEnableRefresh && !canContentScroll(-1)) {
            mTouchStartY += mTouchSlop;
            notifyStateChanged(RefreshState.PullDownToRefresh);
            mDragging = true;
        } else if (dy < -mTouchSlop && canLoadMore() && !canContentScroll(1)
                && (mEnableLoadMoreWhenContentNotFull || canContentScroll(-1))) {
            mTouchStartY -= mTouchSlop;
            notifyStateChanged(RefreshState.PullUpToLoad);
            mDragging = true;
        }
        return mDragging;
    }

    private void drag(float dy) {
        if (mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh) {
            // The spinner follows half the finger distance linearly and stops at 2.5 header
            // heights, for example 100 px of drag gives 50 px. SmartRefreshLayout itself damps the
            // pull more and more as it grows instead of stopping at a hard limit. The footer
            // branch below works the same way.
            int spinner = (int) Math.min(Math.max(dy * DRAG_RATE, 0), mHeaderHeight * MAX_DRAG_RATE);
            moveSpinner(spinner, true);
            notifyStateChanged(spinner >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else if (mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad) {
            int spinner = (int) Math.max(Math.min(dy * DRAG_RATE, 0), -mFooterHeight * MAX_DRAG_RATE);
            moveSpinner(spinner, true);
            notifyStateChanged(-spinner >= mFooterHeight ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        switch (mState) {
            case ReleaseToRefresh:
                startRefreshing();
                break;
            case ReleaseToLoad:
                startLoading();
                break;
            case PullDownToRefresh:
                notifyStateChanged(RefreshState.PullDownCanceled);
                closeSpinner();
                break;
            case PullUpToLoad:
                notifyStateChanged(RefreshState.PullUpCanceled);
                closeSpinner();
                break;
            default:
                break;
        }
    }

    private boolean canContentScroll(int direction) {
        View scrollable = findScrollable(mContent);
        View target = scrollable != null ? scrollable : mContent;
        return target != null && target.canScrollVertically(direction);
    }

    /** The first visible scrolling view in the content (the content itself when it scrolls). */
    @Nullable
    private static View findScrollable(@Nullable View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Keeps the scroll watcher (auto load-more) on the RecyclerView that is the content now. */
    private void watchScrollableContent() {
        View scrollable = findScrollable(mContent);
        RecyclerView list = scrollable instanceof RecyclerView ? (RecyclerView) scrollable : null;
        if (list == mWatchedList) {
            return;
        }
        if (mWatchedList != null) {
            mWatchedList.removeOnScrollListener(mScrollWatcher);
        }
        mWatchedList = list;
        if (list != null) {
            list.addOnScrollListener(mScrollWatcher);
        }
    }

    // ---- options ----

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        int height = Math.round(dp * getResources().getDisplayMetrics().density);
        if (height != mHeaderHeight) {
            mHeaderHeight = height;
            if (mRefreshHeader != null) {
                initInternal(mRefreshHeader, mHeaderHeight);
            }
            requestLayout();
        }
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        int height = Math.round(dp * getResources().getDisplayMetrics().density);
        if (height != mFooterHeight) {
            mFooterHeight = height;
            if (mRefreshFooter != null) {
                initInternal(mRefreshFooter, mFooterHeight);
            }
            requestLayout();
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        // This only toggles the view's own nested-scrolling flag. The stub implements no
        // nested-scrolling parent callbacks, so nested scrolls never pull the header or footer.
        // SmartRefreshLayout is a nested scrolling parent and uses this switch for that handling.
        setNestedScrollingEnabled(enabled);
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mManualHeaderTranslationContent = true;
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableFooterTranslationContent(boolean enabled) {
        mManualFooterTranslationContent = true;
        mEnableFooterTranslationContent = enabled;
        return this;
    }

    /** Accepted and ignored: this plain layout has no over-scroll bounce. */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // SmartRefreshLayout itself lets the content bounce past its edges after a fling when this
        // is on, which is its default.
        return this;
    }

    /** Accepted and ignored: this plain layout has no over-scroll drag. */
    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        // SmartRefreshLayout itself lets the content be dragged past its edges even with refresh
        // and load-more off when this is on.
        return this;
    }

    /** Accepted and ignored: this plain layout has no pure-scroll mode. */
    @Override
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        // SmartRefreshLayout itself turns refresh and load-more off in pure-scroll mode and keeps
        // only the elastic drag of the content.
        return this;
    }

    @Override
    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        mEnableScrollContentWhenLoaded = enabled;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    @Override
    public RefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColors(@ColorInt int... colors) {
        mPrimaryColors = colors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.setPrimaryColors(colors);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(@Nullable OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless setEnableLoadMore was called before. */
    @Override
    public RefreshLayout setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(@Nullable OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(@Nullable OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    // ---- getters ----

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Nullable
    @Override
    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }

    @Nullable
    @Override
    public RefreshFooter getRefreshFooter() {
        return mRefreshFooter;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    @Override
    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    private class Kernel implements RefreshKernel {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }

        @Override
        public RefreshKernel setState(@NonNull RefreshState state) {
            if (state == RefreshState.Refreshing && mState != RefreshState.Refreshing) {
                startRefreshing();
            } else if (state == RefreshState.Loading && mState != RefreshState.Loading) {
                startLoading();
            } else if (state == RefreshState.None) {
                closeSpinner();
            } else {
                notifyStateChanged(state);
            }
            return this;
        }

        @Override
        public RefreshKernel moveSpinner(int spinner, boolean isDragging) {
            SmartRefreshLayout.this.moveSpinner(spinner, isDragging);
            return this;
        }

        @Override
        public RefreshKernel animSpinner(int endSpinner) {
            SmartRefreshLayout.this.animSpinner(endSpinner);
            return this;
        }

        @Override
        public RefreshKernel requestDrawBackgroundFor(@NonNull RefreshInternal internal, int backgroundColor) {
            if (internal == mRefreshHeader) {
                mHeaderBackgroundColor = backgroundColor;
                invalidate();
            }
            return this;
        }

        @Override
        public RefreshKernel requestNeedTouchEventFor(@NonNull RefreshInternal internal, boolean request) {
            // The request is ignored here, so headers and footers never receive touch events
            // through the layout. SmartRefreshLayout records the request and passes touches to the
            // header or footer while it is refreshing or loading.
            return this;
        }

        @Override
        public RefreshKernel requestDefaultTranslationContentFor(@NonNull RefreshInternal internal, boolean translation) {
            if (internal == mRefreshHeader && !mManualHeaderTranslationContent) {
                mEnableHeaderTranslationContent = translation;
            } else if (internal == mRefreshFooter && !mManualFooterTranslationContent) {
                mEnableFooterTranslationContent = translation;
            }
            applySpinner();
            return this;
        }

        @Override
        public RefreshKernel requestRemeasureHeightFor(@NonNull RefreshInternal internal) {
            requestLayout();
            return this;
        }
    }
}
