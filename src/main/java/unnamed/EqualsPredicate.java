/*
 * Maps each emitted value to whether it equals the captured expected value; a null actual throws
 * NullPointerException.
 */
package unnamed;

import io.reactivex.functions.Function;

public class EqualsPredicate<T> implements Function<T, Boolean> {

    public final T expected;

    public EqualsPredicate(T expected) {
        this.expected = expected;
    }

    @Override
    public Boolean apply(T actual) throws Exception {
        return actual.equals(expected);
    }
}
