/*
 * Immutable event value carrying whether a login succeeded; equality, hashing and the text form
 * use only that flag, and the copy helpers build new events.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginEvent {
    public final boolean success;

    public LoginEvent(boolean success) {
        this.success = success;
    }

    public final boolean getSuccess() {
        return success;
    }

    @NotNull
    public static LoginEvent copy(LoginEvent event, boolean success, int mask, Object marker) {
        if ((mask & 1) != 0) {
            success = event.success;
        }

        return event.copy(success);
    }

    @NotNull
    public final LoginEvent copy(boolean success) {
        return new LoginEvent(success);
    }

    public final boolean component1() {
        return success;
    }

    @Override
    @NotNull
    public String toString() {
        return "LoginEvent(success=" + this.success + ")";
    }

    @Override
    public int hashCode() {
        // The hash is 1 for success and 0 otherwise; the second step leaves the value unchanged.
        int value = this.success ? 1 : 0;
        return value != 0 ? 1 : value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof LoginEvent) {
                LoginEvent event = (LoginEvent)other;
                if (this.success == event.success) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
