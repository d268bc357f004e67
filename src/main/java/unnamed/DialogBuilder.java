package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.privibex.framework.R;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fluent builder for a dialog's content holder, layout, header, footer and animations.
 */
@Metadata(
        mv = {1, 1, 15},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0Z\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0015\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u001c\b\u0016\u0018\0 Q2\u00020\u0001:\u0001QB\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0018\u00103\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u00162\u0006\u00104\u001a\u00020\fH\u0002J\u0006\u00105\u001a\u00020\u001dJ\u0006\u0010\u001f\u001a\u000206J\u0006\u0010*\u001a\u000206J\u000e\u00107\u001a\u00020\u00002\u0006\u0010\u0007\u001a\u00020\u0006J\u000e\u00108\u001a\u00020\u00002\u0006\u00109\u001a\u00020\fJ\u000e\u0010:\u001a\u00020\u00002\u0006\u0010;\u001a\u00020\u0016J\u000e\u0010<\u001a\u00020\u00002\u0006\u0010\u001c\u001a\u00020\u001dJ\u000e\u0010=\u001a\u00020\u00002\u0006\u0010>\u001a\u00020\u0016J\u0016\u0010?\u001a\u00020\u00002\u0006\u0010@\u001a\u00020\u00122\u0006\u0010A\u001a\u00020\fJ\u000e\u0010B\u001a\u00020\u00002\u0006\u0010\u0017\u001a\u00020\u0016J\u0018\u0010C\u001a\u00020\u00002\u0006\u0010D\u001a\u00020\u00122\b\b\u0002\u0010A\u001a\u00020\fJ\u000e\u0010E\u001a\u00020\u00002\u0006\u0010\u001e\u001a\u00020\u0016J&\u0010F\u001a\u00020\u00002\u0006\u0010G\u001a\u00020\u00162\u0006\u0010H\u001a\u00020\u00162\u0006\u0010I\u001a\u00020\u00162\u0006\u0010J\u001a\u00020\u0016J\u000e\u0010K\u001a\u00020\u00002\u0006\u0010L\u001a\u00020!J\u000e\u0010M\u001a\u00020\u00002\u0006\u0010)\u001a\u00020\u0016J\u000e\u0010N\u001a\u00020\u00002\u0006\u0010O\u001a\u00020\u0016J&\u0010P\u001a\u00020\u00002\u0006\u0010G\u001a\u00020\u00162\u0006\u0010H\u001a\u00020\u00162\u0006\u0010I\u001a\u00020\u00162\u0006\u0010J\u001a\u00020\u0016R\"\u0010\u0007\u001a\u0004\u0018\u00010\u00062\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u001e\u0010\r\u001a\u00020\f2\u0006\u0010\u0005\u001a\u00020\f@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\f2\u0006\u0010\u0005\u001a\u00020\f@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0011\u0010\u000fR\"\u0010\u0013\u001a\u0004\u0018\u00010\u00122\b\u0010\u0005\u001a\u0004\u0018\u00010\u0012@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015R\u001e\u0010\u0017\u001a\u00020\u00162\u0006\u0010\u0005\u001a\u00020\u0016@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\"\u0010\u001a\u001a\u0004\u0018\u00010\u00122\b\u0010\u0005\u001a\u0004\u0018\u00010\u0012@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u0015R\u0010\u0010\u001c\u001a\u0004\u0018\u00010\u001dX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u001e\u001a\u00020\u00162\u0006\u0010\u0005\u001a\u00020\u0016@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010\u0019R\u001e\u0010 \u001a\u00020\f2\u0006\u0010\u0005\u001a\u00020\f@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b \u0010\u000fR\"\u0010\"\u001a\u0004\u0018\u00010!2\b\u0010\u0005\u001a\u0004\u0018\u00010!@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b#\u0010$R\u0011\u0010%\u001a\u00020&\u00a2\u0006\b\n\0\u001a\u0004\b'\u0010(R\u001e\u0010)\u001a\u00020\u00162\u0006\u0010\u0005\u001a\u00020\u0016@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b*\u0010\u0019R\u001e\u0010+\u001a\u00020\u00162\u0006\u0010\u0005\u001a\u00020\u0016@BX\u0086\u000e\u00a2\u0006\b\n\0\u001a\u0004\b,\u0010\u0019R\u0011\u0010-\u001a\u00020&\u00a2\u0006\b\n\0\u001a\u0004\b.\u0010(R\u0011\u0010/\u001a\u000200\u00a2\u0006\b\n\0\u001a\u0004\b1\u00102\u00a8\u0006R"},
        d2 = {"Lcom/privibex/framework/widget/dialog/Builder;", "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "<set-?>", "Landroid/widget/BaseAdapter;", "adapter", "getAdapter", "()Landroid/widget/BaseAdapter;", "getContext", "()Landroid/content/Context;", "", "fixedFooter", "getFixedFooter", "()Z", "fixedHeader", "getFixedHeader", "Landroid/view/View;", "footerView", "getFooterView", "()Landroid/view/View;", "", "gravity", "getGravity", "()I", "headerView", "getHeaderView", "holder", "Lcom/privibex/framework/widget/dialog/Holder;", "inAnimation", "getInAnimation", "isCancelable", "Lcom/privibex/framework/widget/popupwindow/OnItemClickListener;", "itemClickListener", "getItemClickListener", "()Lcom/privibex/framework/widget/popupwindow/OnItemClickListener;", "margin", "", "getMargin", "()[I", "outAnimation", "getOutAnimation", "overlayBackgroundRes", "getOverlayBackgroundRes", "padding", "getPadding", "params", "Landroid/widget/FrameLayout$LayoutParams;", "getParams", "()Landroid/widget/FrameLayout$LayoutParams;", "getAnimationResource", "isInAnimation", "getContentHolder", "Landroid/view/animation/Animation;", "setAdapter", "setCancelable", "cancelable", "setContentHeight", "height", "setContentHolder", "setContentWidth", "width", "setFooter", "footer", "fixed", "setGravity", "setHeader", "header", "setInAnimation", "setMargin", "left", "top", "right", "bottom", "setOnItemClickListener", "listener", "setOutAnimation", "setOverlayBackgroundResource", "res", "setPadding", "Companion", "framework_release"}
)
public class DialogBuilder {
    public static final int UNSET = -1;

    @NotNull
    public final Context context;

    @Nullable
    public BaseAdapter adapter;

    @NotNull
    public final FrameLayout.LayoutParams params;

    @NotNull
    public final int[] margin;

    @NotNull
    public final int[] padding;

    public Holder contentHolder;

    public int gravity;

    public int inAnimationRes;

    public int outAnimationRes;

    @Nullable
    public View headerView;

    @Nullable
    public View footerView;

    public boolean fixedHeader;

    public boolean fixedFooter;

    @Nullable
    public ItemActionListener itemClickListener;

    public boolean cancelable;

    public int overlayBackgroundRes;

    public static final DialogBuilder.Companion companion = new Companion(null);

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Nullable
    public final BaseAdapter getAdapter() {
        return this.adapter;
    }

    @NotNull
    public final FrameLayout.LayoutParams getParams() {
        return this.params;
    }

    @NotNull
    public final int[] getMargin() {
        return this.margin;
    }

    @NotNull
    public final int[] getPadding() {
        return this.padding;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final int getInAnimation() {
        return this.inAnimationRes;
    }

    public final int getOutAnimation() {
        return this.outAnimationRes;
    }

    @Nullable
    public final View getHeaderView() {
        return this.headerView;
    }

    @Nullable
    public final View getFooterView() {
        return this.footerView;
    }

    public final boolean getFixedHeader() {
        return this.fixedHeader;
    }

    public final boolean getFixedFooter() {
        return this.fixedFooter;
    }

    @Nullable
    public final ItemActionListener getItemClickListener() {
        return this.itemClickListener;
    }

    public final boolean isCancelable() {
        return this.cancelable;
    }

    public final int getOverlayBackgroundRes() {
        return this.overlayBackgroundRes;
    }

    @NotNull
    public final Holder getContentHolder() {
        if (this.contentHolder == null) {
            this.contentHolder = (Holder)(new DialogViewHolder(0, 1, (DefaultConstructorMarker)null));
            Unit unit = Unit.INSTANCE;
        }

        Holder holder = this.contentHolder;
        if (holder == null) {
            Intrinsics.throwNpe();
        }

        return holder;
    }

    @NotNull
    public final DialogBuilder setContentHolder(@NotNull Holder holder) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        this.contentHolder = holder;
        return this;
    }

    @NotNull
    public final DialogBuilder setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @NotNull
    public final DialogBuilder setInAnimation(int inAnimationRes) {
        this.inAnimationRes = inAnimationRes;
        return this;
    }

    @NotNull
    public final DialogBuilder setOutAnimation(int outAnimationRes) {
        this.outAnimationRes = outAnimationRes;
        return this;
    }

    @NotNull
    public final DialogBuilder setOverlayBackgroundResource(int res) {
        this.overlayBackgroundRes = res;
        return this;
    }

    @NotNull
    public final Animation createInAnimation() {
        int res = this.inAnimationRes;
        if (this.inAnimationRes == -1) {
            res = this.getAnimationResource(this.gravity, true);
        }

        Animation animation = AnimationUtils.loadAnimation(this.context, res);
        Intrinsics.checkExpressionValueIsNotNull(animation, "AnimationUtils.loadAnimation(context, res)");
        return animation;
    }

    @NotNull
    public final Animation createOutAnimation() {
        int res = this.outAnimationRes;
        if (this.outAnimationRes == -1) {
            res = this.getAnimationResource(this.gravity, false);
        }

        Animation animation = AnimationUtils.loadAnimation(this.context, res);
        Intrinsics.checkExpressionValueIsNotNull(animation, "AnimationUtils.loadAnimation(context, res)");
        return animation;
    }

    private final int getAnimationResource(int gravity, boolean isInAnimation) {
        if ((gravity & 48) == 48) {
            return isInAnimation ? R.anim.slide_in_top : R.anim.slide_out_top;
        } else if ((gravity & 80) == 80) {
            return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
        } else {
            if ((gravity & 17) == 17) {
                return isInAnimation ? R.anim.fade_in_center : R.anim.fade_out_center;
            }
        }

        return -1;
    }

    // Bit 2 of mask selects the default value false for fixed.
    @NotNull
    public static DialogBuilder setHeader(DialogBuilder builder, View header, boolean fixed, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setHeader");
        } else {
            if ((mask & 2) != 0) {
                fixed = false;
            }

            return builder.setHeader(header, fixed);
        }
    }

    @NotNull
    public final DialogBuilder setFooter(@NotNull View footer, boolean fixed) {
        Intrinsics.checkParameterIsNotNull(footer, "footer");
        this.footerView = footer;
        this.fixedFooter = fixed;
        return this;
    }

    @NotNull
    public final DialogBuilder setHeader(@NotNull View header, boolean fixed) {
        Intrinsics.checkParameterIsNotNull(header, "header");
        this.headerView = header;
        this.fixedHeader = fixed;
        return this;
    }

    @NotNull
    public final DialogBuilder setAdapter(@NotNull BaseAdapter adapter) {
        Intrinsics.checkParameterIsNotNull(adapter, "adapter");
        this.adapter = adapter;
        return this;
    }

    @NotNull
    public final DialogBuilder setPadding(int left, int top, int right, int bottom) {
        this.padding[0] = left;
        this.padding[1] = top;
        this.padding[2] = right;
        this.padding[3] = bottom;
        return this;
    }

    @NotNull
    public final DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @NotNull
    public final DialogBuilder setOnItemClickListener(@NotNull ItemActionListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.itemClickListener = listener;
        return this;
    }

    @NotNull
    public final DialogBuilder setMargin(int left, int top, int right, int bottom) {
        this.margin[0] = left;
        this.margin[1] = top;
        this.margin[2] = right;
        this.margin[3] = bottom;
        return this;
    }

    @NotNull
    public final DialogBuilder setContentWidth(int width) {
        this.params.width = width;
        return this;
    }

    @NotNull
    public final DialogBuilder setContentHeight(int height) {
        this.params.height = height;
        return this;
    }

    public DialogBuilder(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.params = new FrameLayout.LayoutParams(-2, -2);
        this.margin = new int[4];
        this.padding = new int[4];
        this.gravity = 17;
        this.inAnimationRes = -1;
        this.outAnimationRes = -1;
        this.cancelable = true;
        this.overlayBackgroundRes = android.R.color.transparent;
        Arrays.fill(this.margin, -1);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
