package com.zx.pzhixin.module.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privibex.uikit.widget.radius.RadiusImageView;
import com.zx.pzhixin.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityUtil;
import unnamed.ImageLoaderManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import unnamed.Metadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\u000eJ\b\u0010\u0013\u001a\u00020\u0011H\u0014J\u000e\u0010\u0014\u001a\u00020\u00112\u0006\u0010\u0015\u001a\u00020\u0016J\u0012\u0010\u0017\u001a\u00020\u00112\n\b\u0002\u0010\r\u001a\u0004\u0018\u00010\u000eJ\u0012\u0010\u0018\u001a\u00020\u00112\n\b\u0002\u0010\u000f\u001a\u0004\u0018\u00010\u000eR\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019", d2 = {"Lcom/zx/pzhixin/module/setting/SettingItemLayout;",
        "Landroid/support/constraint/ConstraintLayout;", "context", "Landroid/content/Context;", "attrs",
        "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V",
        "showArrow", "", "showBottomLine", "showIcon", "summary", "", "title", "loadIcon", "", "url", "onFinishInflate",
        "setIconListener", "listener", "Landroid/view/View$OnClickListener;", "setSummary", "setTitle", "app_release"}, k = 1, mv = {1,
        1, 15})
public final class SettingItemLayout extends ConstraintLayout {
    public HashMap _$_findViewCache;
    public final String summary;
    public final boolean showIcon;
    public final boolean showBottomLine;
    public final boolean showArrow;
    public final String title;

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @JvmOverloads
    public SettingItemLayout(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SettingItemLayout);
        this.title = obtainStyledAttributes.getString(0);
        this.summary = obtainStyledAttributes.getString(1);
        this.showArrow = obtainStyledAttributes.getBoolean(2, true);
        this.showIcon = obtainStyledAttributes.getBoolean(4, false);
        this.showBottomLine = obtainStyledAttributes.getBoolean(3, true);
        obtainStyledAttributes.recycle();
        setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtil.dpToPx(50.0f)));
        setBackgroundColor(-1);
        setPadding(getResources().getDimensionPixelSize(R.dimen.bdp_17), 0, getResources().getDimensionPixelSize(R.dimen.bdp_17), 0);
        View.inflate(context, R.layout.layout_setting_item, this);
    }

    // Bits of i2 pick the default for attributeSet (2) and defStyleAttr (4).
    @JvmOverloads
    public SettingItemLayout(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @JvmOverloads
    public SettingItemLayout(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public SettingItemLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public final void loadIcon(@Nullable String str) {
        ImageLoaderManager.Companion companion = ImageLoaderManager.Companion;
        RadiusImageView radiusImageView = (RadiusImageView) _$_findCachedViewById(R.id.setting_item_icon);
        Intrinsics.checkExpressionValueIsNotNull(radiusImageView, "setting_item_icon");
        companion.loadImage(radiusImageView, str);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        TextView textView = (TextView) _$_findCachedViewById(R.id.setting_item_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "setting_item_title");
        textView.setText(this.title);
        RadiusImageView radiusImageView = (RadiusImageView) _$_findCachedViewById(R.id.setting_item_icon);
        Intrinsics.checkExpressionValueIsNotNull(radiusImageView, "setting_item_icon");
        radiusImageView.setVisibility(this.showIcon ? View.VISIBLE : View.GONE);
        TextView textView2 = (TextView) _$_findCachedViewById(R.id.setting_item_summary);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "setting_item_summary");
        textView2.setText(this.summary);
        ((TextView) _$_findCachedViewById(R.id.setting_item_summary)).setCompoundDrawablesWithIntrinsicBounds(0, 0, this.showArrow ? R.mipmap.iv_go : 0, 0);
        View _$_findCachedViewById = _$_findCachedViewById(R.id.setting_item_bottom_line);
        Intrinsics.checkExpressionValueIsNotNull(_$_findCachedViewById, "setting_item_bottom_line");
        _$_findCachedViewById.setVisibility(this.showBottomLine ? View.VISIBLE : View.GONE);
    }

    public final void setIconListener(@NotNull OnClickListener onClickListener) {
        Intrinsics.checkParameterIsNotNull(onClickListener, "listener");
        ((RadiusImageView) _$_findCachedViewById(R.id.setting_item_icon)).setOnClickListener(onClickListener);
    }

    public final void setSummary(@Nullable String str) {
        TextView textView = (TextView) _$_findCachedViewById(R.id.setting_item_summary);
        Intrinsics.checkExpressionValueIsNotNull(textView, "setting_item_summary");
        textView.setText(str);
    }

    public static void setSummary$default(SettingItemLayout settingItemLayout, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        settingItemLayout.setSummary(str);
    }

    public final void setTitle(@Nullable String str) {
        TextView textView = (TextView) _$_findCachedViewById(R.id.setting_item_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "setting_item_title");
        textView.setText(str);
    }

    public static void setTitle$default(SettingItemLayout settingItemLayout, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = null;
        }
        settingItemLayout.setTitle(str);
    }
}
