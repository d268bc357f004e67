package unnamed;

import kotlin.InitializedLazyImpl;

public class LazyKt2 extends LazyJvmSupport {
    
    /**
     * Returns a lazy value that already holds the given value.
     */
    public static final <T> LazyValue<T> lazyOf(T value) {
        // The value is stored as given, and no initializer ever runs.
        return new InitializedLazyImpl<>(value);
    }
    
    /**
     * Property delegate getter: returns the value of the lazy.
     */
    public static final <T> T getValueOf(LazyValue<? extends T> lazy, Object thisRef, PropertyRef<?> property) {
        return lazy.getValue();
    }
}
