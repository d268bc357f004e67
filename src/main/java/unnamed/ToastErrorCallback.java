/*
 * Handles a JSON request whose success handler shows its first string argument as a toast through
 * ToastHelper, with no format arguments.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ToastErrorCallback extends JsonCallback<String> {
    public ToastErrorCallback() {
        super(null, 1, null);
    }

    @Override
    public void onSuccess(@Nullable String str, @Nullable String str2, @Nullable String str3) {
        ToastHelper.show(str, new Object[0]);
    }
}
