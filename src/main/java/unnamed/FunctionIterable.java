/*
 * Adapts a Kotlin function that returns an iterator into a Java Iterable.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;

/**
 * 每次迭代时调用 function 生成新的 Iterator
 */
public final class FunctionIterable implements Iterable, KMappedMarker {
    public final Function0 function;

    public FunctionIterable(Function0 function) {
        this.function = function;
    }

    @Override
    @NotNull
    public Iterator iterator() {
        // The result is cast unchecked, so a function that returns something other than an
        // Iterator fails here with ClassCastException.
        return (Iterator) this.function.invoke();
    }
}
