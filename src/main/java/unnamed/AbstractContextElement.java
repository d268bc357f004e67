/*
 * Base class for coroutine context elements that keep their key in a final field. Subclasses pass
 * the key to the constructor and inherit fold, get, minusKey and plus. Each of these checks its
 * argument for null and then forwards to the default implementations of CoroutineContext.Element.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class AbstractContextElement implements CoroutineContext.Element {

    @NotNull
    @Override
    public CoroutineContext.Key<?> getKey() {
        return key;
    }

    public AbstractContextElement(@NotNull CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @NotNull
    public final CoroutineContext.Key<?> key;

    @Override
    public <R> R fold(R initial, @NotNull Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The default fold calls operation once, with initial and this element, because a single
        // element is a context of one entry.
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    @Nullable
    public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns this element when key equals its own key, and null otherwise.
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Gives the empty context when key matches this element's key, and this element unchanged
        // otherwise.
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    @NotNull
    public CoroutineContext plus(@NotNull CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
