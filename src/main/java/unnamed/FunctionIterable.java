package unnamed;

import java.util.Iterator;

/**
 * 每次迭代时调用 function 生成新的 Iterator
 */
public final class FunctionIterable implements Iterable, ReadOnlyMarker {
    public final NoArgFunction function;

    public FunctionIterable(NoArgFunction function) {
        this.function = function;
    }

    @Override
    @NotNullable
    public Iterator iterator() {
        // The result is cast unchecked, so a non-Iterator from function throws ClassCastException
        // here.
        return (Iterator) this.function.invoke();
    }
}
