package unnamed;

import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.reflect.KProperty;

public class LazyKt2 extends LazyJvmSupport {
    
    /**
     * Returns a lazy value that already holds the given value.
     */
    public static final <T> Lazy<T> lazyOf(T value) {
        // The value is stored as given, and no initializer ever runs.
        return new InitializedLazyImpl<>(value);
    }
    
    /**
     * Property delegate getter: returns the value of the lazy.
     */
    public static final <T> T getValueOf(Lazy<? extends T> lazy, Object thisRef, KProperty<?> property) {
        return lazy.getValue();
    }
}
