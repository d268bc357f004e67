/*
 * Holds one scope Maybe and gives each Rx type its own converter bound to it, so every
 * subscription made through the result ends when the scope emits.
 */
package unnamed;

import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.MaybeScoper;
import com.uber.autodispose.MaybeSubscribeProxy;
import com.uber.autodispose.ObservableScoper;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Binds any of the five Rx types to one scope Maybe, for use with their as() operator.
 */
public final class ScopedConverterSet<T> implements RxConverterSet<T> {
    private final Maybe<?> scope;

    public ScopedConverterSet(Maybe<?> scope) {
        this.scope = scope;
    }

    @Override
    public RxObservable<T> apply(Flowable<T> upstream) {
        // A Flowable goes through SchedulerHolder, whose apply wraps it in a
        // FlowableSubscriptionWrapper instead of an AutoDispose proxy.
        return upstream.to(new SchedulerHolder<T>(scope));
    }

    @Override
    public ObservableSubscribeProxy<T> apply(Observable<T> upstream) {
        // Observable and Maybe use AutoDispose's own scopers. Single and Completable use
        // SingleResponseMapper and CompletableAdapter with the same scope.
        return upstream.to(new ObservableScoper<T>(scope));
    }

    @Override
    public MaybeSubscribeProxy<T> apply(Maybe<T> upstream) {
        return upstream.to(new MaybeScoper<T>(scope));
    }

    @Override
    public SingleSubscribeProxy<T> apply(Single<T> upstream) {
        return upstream.to(new SingleResponseMapper<T>(scope));
    }

    @Override
    public CompletableSubscribeProxy apply(Completable upstream) {
        return upstream.to(new CompletableAdapter(scope));
    }
}
