package unnamed;

import io.reactivex.Observable;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.functions.Function;

import javax.annotation.Nullable;

/**
 * Observable value stream.
 *
 * @param <E> The type of value it streams.
 */
public interface ValueStream<E> {
    /**
     * Get current value.
     *
     * @return The current value, nullable.
     */
    @Nullable
    E getValue();

    /**
     * Get {@link Observable} of value.
     */
    @CheckReturnValue
    Observable<E> observeValue();

    /**
     * Get value map function.
     */
    @CheckReturnValue
    Function<E, E> getValueMapper();

}
