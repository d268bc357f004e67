/*
 * Holds a dialog's settings as public mutable fields, read through getters and set through
 * chainable with-methods. Auto-close and enabled start true, duration starts at -1, gravity starts
 * at 0 and the other flags start false.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public class DialogConfig {
    public boolean autoClose = true;
    public boolean cancelable;
    /**
     * setDuration and withDuration both write this field, so the last call of either one wins.
     */
    public int duration = -1;
    public boolean dismissOnTouch;
    public boolean enabled = true;
    public int gravity;
    public boolean showLoading;
    public boolean fullScreen;
    public boolean hasCloseButton;

    public final boolean isCancelable() {
        return this.cancelable;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final boolean isFullScreen() {
        return this.fullScreen;
    }

    public final boolean hasCloseButton() {
        return this.hasCloseButton;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final boolean isAutoClose() {
        return this.autoClose;
    }

    public final boolean isDismissOnTouch() {
        return this.dismissOnTouch;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isShowLoading() {
        return this.showLoading;
    }

    /**
     * hasCloseButton has no with-form; its only setter returns void, so it cannot be part of a
     * chain.
     */
    public final void setHasCloseButton(boolean hasCloseButton) {
        this.hasCloseButton = hasCloseButton;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Each with-method changes this object and returns it rather than a copy, so a config shared
     * by two dialogs changes for both.
     */
    @NotNull
    public final DialogConfig withAutoClose(boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    /**
     * withCancelable, withDismissOnTouch, withEnabled and withFullScreen are not final, so a
     * subclass may override them. The other four with-methods are final.
     */
    @NotNull
    public DialogConfig withCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @NotNull
    public DialogConfig withDismissOnTouch(boolean dismissOnTouch) {
        this.dismissOnTouch = dismissOnTouch;
        return this;
    }

    @NotNull
    public final DialogConfig withDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @NotNull
    public DialogConfig withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @NotNull
    public DialogConfig withFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    @NotNull
    public final DialogConfig withGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    @NotNull
    public final DialogConfig withShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }
}
