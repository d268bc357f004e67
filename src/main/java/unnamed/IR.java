/*
 * Static helpers that each take the value as an explicit argument and either run a block on it,
 * filter it by a predicate, or throw NotImplementedError.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.internal.InlineOnly;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class IR {
    @InlineOnly
    public static final void a(int times, Function1<? super Integer, Unit> action) {
        int index = 0;

        while (index < times) {
            int current = index++;
            action.invoke(current);
        }

    }

    @InlineOnly
    public static final <T, R> R c(T value, Function1<? super T, ? extends R> block) {
        return block.invoke(value);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final <T> T f(T value, Function1<? super T, Boolean> predicate) {
        return predicate.invoke(value).booleanValue() ? null : value;
    }

    @InlineOnly
    public static final <T, R> R d(T value, Function1<? super T, ? extends R> block) {
        return block.invoke(value);
    }

    /**
     * Runs the block only for its side effects and returns the original value, as the later
     * a(value, block) also does.
     */
    @InlineOnly
    public static final <T> T b(T value, Function1<? super T, Unit> block) {
        block.invoke(value);
        return value;
    }

    @InlineOnly
    public static final Void a() {
        throw new NotImplementedError();
    }

    @InlineOnly
    public static final Void a(String message) {
        throw new NotImplementedError("An operation is not implemented: " + message);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final <T> T e(T value, Function1<? super T, Boolean> predicate) {
        // Keeps the value only when the predicate holds, and otherwise returns null.
        return predicate.invoke(value).booleanValue() ? value : null;
    }

    @InlineOnly
    public static final <T, R> R g(T value, Function1<? super T, ? extends R> block) {
        return block.invoke(value);
    }

    @SinceKotlin(version = "1.1")
    @InlineOnly
    public static final <T> T a(T value, Function1<? super T, Unit> block) {
        block.invoke(value);
        return value;
    }

    @InlineOnly
    public static final <R> R a(Function0<? extends R> block) {
        return block.invoke();
    }
}
