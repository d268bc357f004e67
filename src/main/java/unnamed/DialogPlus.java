/*
 * Holds the settings for a dialog: the builder it was made from, an item-click listener, a dismiss
 * listener, a view binder and a theme. Each setter stores its value and returns this, so calls can
 * be chained in any order. The three listener fields start as null until set. The theme starts as
 * R.style.DialogPlusTheme.
 */
package unnamed;

import android.content.DialogInterface;

import com.privibex.framework.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogPlus {

    /**
     * Fixed at construction and checked to be non-null; it has no setter.
     */
    @NotNull
    public final DialogBuilder builder;

    /**
     * Listener for clickable item views, set through setHolder.
     */
    @Nullable
    public OnDialogItemClickListener holder;

    /**
     * Stays null until setDismissListener is called.
     */
    @Nullable
    public DialogInterface.OnDismissListener dismissListener;

    @Nullable
    public DialogCallback viewBinder;

    /**
     * Style resource id; the constructor sets it to DialogPlusTheme and setTheme can replace it.
     */
    public int theme;

    /**
     * 获取Builder
     */
    @NotNull
    public final DialogBuilder getBuilder(){
        return this.builder;
    }

    /**
     * 获取Theme
     */
    public final int getTheme(){
        return this.theme;
    }

    /**
     * 设置Theme
     */
    @NotNull
    public final DialogPlus setTheme(int theme){
        this.theme = theme;
        return this;
    }

    @Nullable
    public final OnDialogItemClickListener getHolder(){
        return this.holder;
    }

    /**
     * 设置可点击item控件的事件监听器
     */
    @NotNull
    public final DialogPlus setHolder(@Nullable OnDialogItemClickListener holder){
        this.holder = holder;
        return this;
    }

    /**
     * 获取dismiss时所调用的方法
     */
    @Nullable
    public final DialogInterface.OnDismissListener getDismissListener(){
        return this.dismissListener;
    }

    /**
     * 设置dismiss时所调用的方法
     */
    @NotNull
    public final DialogPlus setDismissListener(@Nullable DialogInterface.OnDismissListener dismissListener){
        this.dismissListener = dismissListener;
        return this;
    }

    @Nullable
    public final DialogCallback getViewBinder(){
        return viewBinder;
    }

    @NotNull
    public final DialogPlus setViewBinder(@Nullable DialogCallback viewBinder){
        this.viewBinder = viewBinder;
        return this;
    }


    public DialogPlus(@NotNull DialogBuilder builder) {
        // A null builder fails here, before any field is assigned.
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        this.builder = builder;
        this.theme = R.style.DialogPlusTheme;
    }
}
