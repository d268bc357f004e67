/*
 * Holds the mutable settings for an empty-state display: the container, the id of the view showing
 * the message, the message text, the icon resource, and whether a button shows along with its text
 * and click listener. updateMessage() and setButton() change their group of fields in place and
 * return the same object for chaining, while copyWith() and copyDefaults() build a new instance.
 * The static helpers and the extra constructor take a bit mask whose set bits replace the matching
 * arguments with defaults before delegating. equals(), hashCode() and toString() cover all seven
 * fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyViewParams {

    // 包含空状态的区域
    @Nullable
    public ViewGroup container;
    /**
     * Id of the view that shows the message; 0 when not set.
     */
    public int messageViewId;
    // 空消息
    @Nullable
    public String message;
    // 空页面消息图片Id
    public int messageIconResId;
    // 是否显示按钮
    public boolean showButton;
    // 空页面按钮显示消息
    @Nullable
    public String buttonMessage;
    // 空页面按钮单击事件
    @Nullable
    public View.OnClickListener btnClickListener;

    @Nullable
    public final ViewGroup getContainerNullable() { return container; }

    @Nullable
    public final ViewGroup getContainer() { return container; }

    public final int getMessageViewId() { return messageViewId; }

    @Nullable
    public final String getMessage() { return message; }

    public final int getMessageIconResId() { return messageIconResId; }

    public final boolean getIsShowButton() { return showButton; }

    @Nullable
    public final String getButtonMessage() { return buttonMessage; }

    @Nullable
    public final View.OnClickListener getBtnClickListener() { return btnClickListener; }

    /**
     * A null argument leaves the current container in place, whereas setContainer() stores null.
     */
    public final void setContainerIfNotNull(@Nullable ViewGroup container) {
        if (container != null) {
            this.container = container;
        }
    }

    public final void setContainer(@Nullable ViewGroup container) { this.container = container; }

    public final int getMessageViewIdValue() { return messageViewId; }

    public final void setMessageViewId(int messageViewId) { this.messageViewId = messageViewId; }

    @Nullable
    public final String getMessageNullable() { return message; }

    public final int getMessageIconResIdValue() { return messageIconResId; }
    public final void setMessageIconResId(int messageIconResId) { this.messageIconResId = messageIconResId; }
    public final void setMessage(@Nullable String message) { this.message = message; }

    public final boolean isShowButtonValue() {
        return showButton;
    }

    public final void setShowButton(boolean showButton) { this.showButton = showButton; }

    @Nullable
    public final String getButtonMessageNullable() { return buttonMessage; }

    public final void setButtonMessage(@Nullable String buttonMessage) { this.buttonMessage = buttonMessage; }

    @Nullable
    public final View.OnClickListener getBtnClickListenerNullable() {
        return btnClickListener;
    }

    public final void setBtnClickListener(@Nullable View.OnClickListener btnClickListener) { this.btnClickListener = btnClickListener; }

    @NotNull
    public final EmptyViewParams updateMessage(int viewId, @Nullable String message, int messageIconResId) {
        this.messageViewId = viewId;
        // 空页面消息图片Id
        this.messageIconResId = messageIconResId;
        // 空页面显示消息
        this.message = message;

        return this;
    }

    @NotNull
    public final EmptyViewParams setButton(boolean showButton, @Nullable String showMessage, @Nullable View.OnClickListener btnOnClickListener) {
        this.showButton = showButton;
        this.buttonMessage = showMessage;
        this.btnClickListener = btnOnClickListener;

        return this;
    }

    @NotNull
    public final EmptyViewParams copyWith(@Nullable ViewGroup container, int messageViewId, @Nullable String message, int messageIconResId, boolean showButton,
                                          @Nullable String buttonMessage, @Nullable View.OnClickListener btnClickListener) {
        // The receiver is left as it is; the container and listener are shared by reference with
        // the new object.
        return new EmptyViewParams(container, messageViewId, message, messageIconResId, showButton, buttonMessage, btnClickListener);
    }

    @NotNull
    public static EmptyViewParams updateMessageDefaults(EmptyViewParams params, int viewId, String message, int messageIconResId, int mask, Object marker) {
        // Only bit 4 is honoured here, resetting the icon to 0; viewId and message always pass
        // through and the marker is ignored. For mask 4 and icon 7, updateMessage receives icon 0.
        if ((mask & 4) != 0) {
            messageIconResId = 0;
        }

        return params.updateMessage(viewId, message, messageIconResId);
    }

    @NotNull
    public static EmptyViewParams setButtonDefaults(EmptyViewParams params, boolean showButton, String showMessage, View.OnClickListener listener, int mask, Object marker) {
        // Bit 1 forces showButton to true, bit 2 clears the text and bit 4 clears the listener.
        // Mask 6 with (false, "Retry", l) calls setButton(false, null, null).
        if ((mask & 1) != 0) {
            showButton = true;
        }

        if ((mask & 2) != 0) {
            showMessage = null;
        }

        if ((mask & 4) != 0) {
            listener = null;
        }

        return params.setButton(showButton, showMessage, listener);
    }

    @NotNull
    public static EmptyViewParams copyDefaults(EmptyViewParams params, ViewGroup container, int messageViewId, String message, int messageIconResId, boolean showButton, String buttonMessage, View.OnClickListener btnClickListener, int mask, Object marker) {
        // Bits 1 through 64 follow the field order from container to listener, and each set bit
        // takes that field from params instead of from the argument. Mask 127 yields a copy equal
        // to params; mask 0 uses only the arguments.
        if ((mask & 1) != 0) {
            container = params.container;
        }

        if ((mask & 2) != 0) {
            messageViewId = params.messageViewId;
        }

        if ((mask & 4) != 0) {
            message = params.message;
        }

        if ((mask & 8) != 0) {
            messageIconResId = params.messageIconResId;
        }

        if ((mask & 16) != 0) {
            showButton = params.showButton;
        }

        if ((mask & 32) != 0) {
            buttonMessage = params.buttonMessage;
        }

        if ((mask & 64) != 0) {
            btnClickListener = params.btnClickListener;
        }

        return params.copyWith(container, messageViewId, message, messageIconResId, showButton, buttonMessage, btnClickListener);
    }

    public EmptyViewParams(@Nullable ViewGroup container, int messageViewId,  @Nullable String message, int messageIconResId, boolean showButton, @Nullable String buttonMessage, @Nullable View.OnClickListener btnClickListener) {
        this.container = container;
        this.messageViewId = messageViewId;
        this.message = message;
        this.messageIconResId = messageIconResId;
        this.showButton = showButton;
        this.buttonMessage = buttonMessage;
        this.btnClickListener = btnClickListener;
    }

    public EmptyViewParams(ViewGroup container, int messageViewId, String message, int messageIconResId, boolean showButton, String buttonMessage, View.OnClickListener btnClickListener, int mask, DefaultConstructorMarker marker) {
        // Each set bit swaps its argument for a default: null for objects, 0 for ints, and true
        // for showButton.
        this((mask & 1) != 0 ? null : container,
                (mask & 2) != 0 ? 0 : messageViewId,
                (mask & 4) != 0 ? null : message,
                (mask & 8) != 0 ? 0 : messageIconResId,
                (mask & 16) != 0 ? true : showButton,
                (mask & 32) != 0 ? null : buttonMessage,
                (mask & 64) != 0 ? null : btnClickListener);
    }

    public EmptyViewParams() {
        // Mask 127 sets all seven bits, so the false passed here is replaced, and a default
        // instance has showButton true with every other field null or 0.
        this((ViewGroup)null, 0, (String)null, 0, false, (String)null, (View.OnClickListener)null, 127, (DefaultConstructorMarker)null);
    }

    @Nullable
    public final ViewGroup component1() {
        return container;
    }

    public final int component2() {
        return messageViewId;
    }

    @Nullable
    public final String component3() {
        return message;
    }

    public final int component4() {
        return messageIconResId;
    }

    public final boolean component5() {
        return showButton;
    }

    @Nullable
    public final String component6() {
        return buttonMessage;
    }

    @Nullable
    public final View.OnClickListener component7() {
        return btnClickListener;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Fields are compared through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals(); the two ints and the boolean use ==.
        if (this != other) {
            if (other instanceof EmptyViewParams) {
                EmptyViewParams params = (EmptyViewParams) other;
                if (Intrinsics.areEqual(this.container, params.container) && this.messageViewId == params.messageViewId
                        && Intrinsics.areEqual(this.message, params.message) && this.messageIconResId == params.messageIconResId
                        && this.showButton == params.showButton && Intrinsics.areEqual(this.buttonMessage, params.buttonMessage)
                        && Intrinsics.areEqual(this.btnClickListener, params.btnClickListener)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        ViewGroup container = this.container;
        // Folds the fields in order with multiplier 31, counting null as 0 and showButton as 1 or
        // 0, so objects that are equal also hash equally.
        int result = ((container != null ? container.hashCode() : 0) * 31 + this.messageViewId) * 31;
        String message = this.message;
        result = ((result + (message != null ? message.hashCode() : 0)) * 31 + this.messageIconResId) * 31;
        result = (result + (this.showButton ? 1 : 0)) * 31;
        String buttonMessage = this.buttonMessage;
        result = (result + (buttonMessage != null ? buttonMessage.hashCode() : 0)) * 31;
        View.OnClickListener btnClickListener = this.btnClickListener;
        return result + (btnClickListener != null ? btnClickListener.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "EmptyParams(container=" + this.container + ", messageViewId=" + this.messageViewId + ", message=" + this.message
                + ", messageIconResId=" + this.messageIconResId + ", showButton=" + this.showButton + ", buttonMessage="
                + this.buttonMessage + ", btnClickListener=" + this.btnClickListener + ")";
    }
}
