package com.zx.pzhixin.module.me;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zx.pzhixin.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import unnamed.PageHost;
import unnamed.Metadata;
import unnamed.NavigationClickListener;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        bv = {1, 0, 3},
        d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007¢\u0006\u0002\u0010\bJ\u000e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f¨\u0006\r"},
        d2 = {"Lcom/zx/pzhixin/module/me/MeTopItemLayout;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "bindView", "", "entity", "Lcom/zx/pzhixin/module/me/entity/KeyValueEntity;", "app_release"},
        k = 1,
        mv = {1, 1, 15}
)
public final class MeTopItemLayout extends LinearLayout {
    public HashMap viewCache;

    @JvmOverloads
    public MeTopItemLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        inflate(context, R.layout.layout_me_top_item, this);
    }

    // Fills in the default values for the arguments flagged in mask.
    @JvmOverloads
    public MeTopItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public MeTopItemLayout(@NotNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public MeTopItemLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public final void bindView(@NotNull PageHost entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        TextView me_top_item_title = (TextView)this.findChildView(R.id.me_top_item_title);
        Intrinsics.checkExpressionValueIsNotNull(me_top_item_title, "me_top_item_title");
        me_top_item_title.setText(entity.getTitle());
        me_top_item_title = (TextView)this.findChildView(R.id.me_top_item_subTitle);
        Intrinsics.checkExpressionValueIsNotNull(me_top_item_title, "me_top_item_subTitle");
        me_top_item_title.setText(entity.getSubTitle());
        this.setOnClickListener(new NavigationClickListener(entity));
    }

    public View findChildView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View result = (View) viewCache.get(id);
        if (result == null) {
            result = findViewById(id);
            viewCache.put(id, result);
            return result;
        }
        return result;
    }

    public void clearViewCache() {
        if (null != viewCache) viewCache.clear();
    }
}
