package com.zx.pzhixin.module.me.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zx.pzhixin.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.InlineFunctionMarker;
import unnamed.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u001a\u0010\f\u001a\u00020\r2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000f2\b\u0010\u0010\u001a\u0004\u0018\u00010\u000fJ\b\u0010\u0011\u001a\u00020\rH\u0014R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"Lcom/zx/pzhixin/module/me/widget/ProfitItemLayout;", "Landroid/support/v7/widget/LinearLayoutCompat;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "subTitleTv", "Landroid/widget/TextView;", "titleTv", "bindData", "", "title", "", "subTitle", "onFinishInflate", "app_release"}, k = 1, mv = {1, 1, 15})
public final class ProfitItemLayout extends LinearLayoutCompat {
    public TextView titleTv;
    public TextView subTitleTv;
    public HashMap viewCache;
    
    // Applies the default arguments flagged in mask.
    @InlineFunctionMarker
    public ProfitItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
    
    public final void bindData(@Nullable()
    String title, @Nullable()
    String subTitle) {
        titleTv.setText(title);
        subTitleTv.setText(subTitle);
    }
    
    @java.lang.Override()
    public void onFinishInflate() {
        super.onFinishInflate();
        titleTv = (TextView) findViewById(android.R.id.text1);
        subTitleTv = (TextView) findViewById(android.R.id.text2);
    }
    
    @InlineFunctionMarker
    public ProfitItemLayout(@NotNull()
    Context context, @Nullable()
    AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.layout_profit_item, this);
    }
    
    @InlineFunctionMarker
    public ProfitItemLayout(@NotNull()
    Context context) {
        this(context, null, 0, 6, null);
    }
    
    @InlineFunctionMarker
    public ProfitItemLayout(@NotNull()
    Context context, @Nullable()
    AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }
    
    public View getCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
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
