/*
 * Rx transformer that wraps a Single in a SingleRetryMapping tied to this auto-dispose scope. The
 * scope can come from a scope provider, a lifecycle scope provider or a Maybe.
 */
package unnamed;

import com.uber.autodispose.LifecycleScopeProvider;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.SingleSubscribeProxy;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Single响应映射
 */
@Deprecated
public class SingleResponseMapper<T> extends AutoDisposeScope implements Function<Single<? extends T>, SingleSubscribeProxy<T>> {
    public SingleResponseMapper(ScopeProvider base) {
        super(base);
    }

    public SingleResponseMapper(LifecycleScopeProvider<?> scope) {
        super(scope);
    }

    public SingleResponseMapper(Maybe<?> scope) {
        super(scope);
    }

    @Override
    public SingleSubscribeProxy<T> apply(Single<? extends T> upstream) throws Exception {
        return new SingleRetryMapping(this, upstream);
    }

    /**
     * Single that subscribes its source through a MaybeBridgeObserver, which gets both the until
     * Maybe and the downstream observer.
     */
    static final class TakeUntilSingle<T> extends Single<T> {
        public TakeUntilSingle(SingleSource<T> source, Maybe<?> until) {
            this.source = source;
            this.until = until;
        }

        @Override
        public void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(new MaybeBridgeObserver<>(until, observer));
        }

        public final SingleSource<T> source;
        public final Maybe<?> until;
    }
}
