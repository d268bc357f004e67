package unnamed;

import kotlin.NotImplementedError;

public class IR {
    /**
     * Invokes action with 0 up to times - 1. Zero or a negative count makes no calls.
     */
    @pW
    public static final void a(int times, wX<? super Integer, fS> action) {
        int index = 0;

        while (index < times) {
            int current = index++;
            action.invoke(current);
        }

    }

    @pW
    public static final <T, R> R c(T value, wX<? super T, ? extends R> block) {
        return block.invoke(value);
    }

    @GR(version = "1.1")
    @pW
    public static final <T> T f(T value, wX<? super T, Boolean> predicate) {
        // Returns null when the predicate is true, otherwise the value itself. e does the
        // opposite.
        return predicate.invoke(value).booleanValue() ? null : value;
    }

    @pW
    public static final <T, R> R d(T value, wX<? super T, ? extends R> block) {
        return block.invoke(value);
    }

    /**
     * Runs block for its effect and returns the value it was given, not the block's result.
     */
    @pW
    public static final <T> T b(T value, wX<? super T, fS> block) {
        block.invoke(value);
        return value;
    }

    @pW
    public static final Void a() {
        // Always throws. There is no normal return.
        throw new NotImplementedError(null, 1, null);
    }

    @pW
    public static final Void a(String message) {
        // The message is appended to a fixed prefix.
        throw new NotImplementedError("An operation is not implemented: " + message);
    }

    @GR(version = "1.1")
    @pW
    public static final <T> T e(T value, wX<? super T, Boolean> predicate) {
        return predicate.invoke(value).booleanValue() ? value : null;
    }

    @pW
    public static final <T, R> R g(T value, wX<? super T, ? extends R> block) {
        return block.invoke(value);
    }

    @GR(version = "1.1")
    @pW
    public static final <T> T a(T value, wX<? super T, fS> block) {
        block.invoke(value);
        return value;
    }

    /**
     * Returns whatever the block produces.
     */
    @pW
    public static final <R> R a(lX<? extends R> block) {
        return block.invoke();
    }
}
