package unnamed;

import com.privibex.framework.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(
        bv = {1, 0, 3},
        k = 1,
        mv = {1, 1, 15},
        d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0001\u0015B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0007\u0010\bR\u0011\u0010\t\u001a\u00020\u0006\u00a2\u0006\b\n\u0000\u001a\u0004\b\n\u0010\bR\u0011\u0010\u000b\u001a\u00020\f\u00a2\u0006\b\n\u0000\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u000f\u001a\u00020\u0010\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0011\u0010\u0012R\u0011\u0010\u0013\u001a\u00020\u0006\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0014\u0010\b\u00a8\u0006\u0016"},
        d2 = {"Lcom/privibex/framework/integration/ImmersionBarOptions;", "", "builder", "Lcom/privibex/framework/integration/ImmersionBarOptions$Builder;", "(Lcom/privibex/framework/integration/ImmersionBarOptions$Builder;)V", "fitsSystemWindows", "", "getFitsSystemWindows", "()Z", "keyboardEnable", "getKeyboardEnable", "statusBarColor", "", "getStatusBarColor", "()I", "statusBarDarkAlpha", "", "getStatusBarDarkAlpha", "()F", "statusBarDarkFont", "getStatusBarDarkFont", "Builder", "framework_release"}
)
public final class ImmersionBarOptions {
    public final boolean fitsSystemWindows;
    public final int statusBarColor;
    public final boolean statusBarDarkFont;
    public final float statusBarDarkAlpha;
    public final boolean keyboardEnable;
    public final int navigationBarColor;

    public final boolean getFitsSystemWindows() {
        return this.fitsSystemWindows;
    }

    public final int getStatusBarColor() {
        return this.statusBarColor;
    }

    public final boolean getKeyboardEnable() {
        return this.keyboardEnable;
    }

    public final boolean getStatusBarDarkFont() {
        return this.statusBarDarkFont;
    }

    public final float getStatusBarDarkAlpha() {
        return this.statusBarDarkAlpha;
    }

    public final int getNavigationBarColor() {
        return this.navigationBarColor;
    }

    public ImmersionBarOptions(ImmersionBarOptions.Builder builder) {
        this.fitsSystemWindows = builder.getFitsSystemWindows();
        this.statusBarColor = builder.getStatusBarColor();
        this.statusBarDarkFont = builder.getStatusBarDarkFont();
        this.statusBarDarkAlpha = builder.getStatusBarDarkAlpha();
        this.keyboardEnable = builder.getKeyboardEnable();
        this.navigationBarColor = builder.getNavigationBarColor();
    }

    public ImmersionBarOptions(ImmersionBarOptions.Builder builder, DefaultConstructorMarker $constructor_marker) {
        this(builder);
    }

    public static final class Builder {
        public int statusBarColor = R.color.status_bar_color;
        public boolean keyboardEnable = true;
        // A colour resource; black is the system's own navigation bar colour.
        public int navigationBarColor = android.R.color.black;

        public final boolean getFitsSystemWindows() {
            return this.fitsSystemWindows;
        }

        public final int getStatusBarColor() {
            return this.statusBarColor;
        }

        public final boolean getKeyboardEnable() {
            return this.keyboardEnable;
        }

        public final boolean getStatusBarDarkFont() {
            return this.statusBarDarkFont;
        }

        public final float getStatusBarDarkAlpha() {
            return this.statusBarDarkAlpha;
        }

        public final int getNavigationBarColor() {
            return this.navigationBarColor;
        }

        public boolean fitsSystemWindows;
        public boolean statusBarDarkFont;
        public float statusBarDarkAlpha;

        @NotNull
        public final ImmersionBarOptions.Builder setFitsSystemWindows(boolean fitsSystemWindows) {
            this.fitsSystemWindows = fitsSystemWindows;
            return this;
        }

        @NotNull
        public static ImmersionBarOptions.Builder setFitsSystemWindows$default(ImmersionBarOptions.Builder builder, boolean value, int mask, Object unused) {
            if ((mask & 1) != 0) {
                value = true;
            }

            return builder.setFitsSystemWindows(value);
        }

        @NotNull
        public final ImmersionBarOptions.Builder setStatusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        @NotNull
        public final ImmersionBarOptions.Builder setKeyboardEnable(boolean keyboardEnable) {
            this.keyboardEnable = keyboardEnable;
            return this;
        }

        @NotNull
        public static ImmersionBarOptions.Builder setKeyboardEnable$default(ImmersionBarOptions.Builder builder, boolean value, int mask, Object unused) {
            if ((mask & 1) != 0) {
                value = true;
            }

            return builder.setKeyboardEnable(value);
        }

        @NotNull
        public final ImmersionBarOptions.Builder setStatusBarDarkFont(boolean statusBarDarkFont) {
            this.statusBarDarkFont = statusBarDarkFont;
            return this;
        }

        @NotNull
        public static ImmersionBarOptions.Builder setStatusBarDarkFont$default(ImmersionBarOptions.Builder builder, boolean value, int mask, Object unused) {
            if ((mask & 1) != 0) {
                value = true;
            }

            return builder.setStatusBarDarkFont(value);
        }

        @NotNull
        public final ImmersionBarOptions.Builder setStatusBarDarkAlpha(float statusBarDarkAlpha) {
            this.statusBarDarkAlpha = statusBarDarkAlpha;
            return this;
        }

        @NotNull
        public static ImmersionBarOptions.Builder setStatusBarDarkAlpha$default(ImmersionBarOptions.Builder builder, float value, int mask, Object unused) {
            if ((mask & 1) != 0) {
                value = 0.2F;
            }

            return builder.setStatusBarDarkAlpha(value);
        }

        @NotNull
        public final ImmersionBarOptions build() {
            return new ImmersionBarOptions(this, null);
        }
    }
}
