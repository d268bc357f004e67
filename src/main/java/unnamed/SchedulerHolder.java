package unnamed;

import com.uber.autodispose.LifecycleScopeProvider;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import org.reactivestreams.Subscriber;

/**
 * Binds a Flowable to this scope: the subscribe calls of the result dispose the subscription
 * when the scope ends.
 */
public class SchedulerHolder<T> extends AutoDisposeScope implements Function<Flowable<? extends T>, RxObservable<T>> {

    public SchedulerHolder(ScopeProvider provider) {
        super(provider);
    }

    public SchedulerHolder(LifecycleScopeProvider<?> provider) {
        super(provider);
    }

    public SchedulerHolder(Maybe<?> scope) {
        super(scope);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RxObservable<T> apply(Flowable<? extends T> upstream) {
        return new FlowableSubscriptionWrapper<>(this, (Flowable<T>) upstream);
    }

    /**
     * The source Flowable, each subscriber of which is cancelled when the scope emits.
     */
    static final class SubscribeOnWrapper<T> extends Flowable<T> {
        private final Flowable<T> source;
        private final Maybe<?> scope;

        SubscribeOnWrapper(Flowable<T> source, Maybe<?> scope) {
            this.source = source;
            this.scope = scope;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void subscribeActual(Subscriber<? super T> subscriber) {
            source.as(com.uber.autodispose.AutoDispose.<T>autoDisposable(scope)).subscribe((Subscriber<T>) subscriber);
        }
    }
}
