/*
 * Wraps a Single with the SingleResponseMapper it came from, and sends every subscribe and test
 * call through scoped(). scoped() builds a new TakeUntilSingle from the source and the mapper's
 * scope on each call. No subscription is kept in a field, so each call subscribes the source again
 * and returns or fills its own observer.
 */
package unnamed;

import com.uber.autodispose.SingleSubscribeProxy;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.TestObserver;

/**
 * The subscribe calls of a Single bound to the mapper's scope: each one subscribes the Single
 * anew, to be disposed when the scope ends.
 */
public final class SingleRetryMapping<T> implements SingleSubscribeProxy<T> {
    private final SingleResponseMapper<T> mapper;
    private final Single<? extends T> source;

    public SingleRetryMapping(SingleResponseMapper<T> mapper, Single<? extends T> source) {
        this.mapper = mapper;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    private Single<T> scoped() {
        // The cast only narrows the declared type: the source emits subtypes of T, which can be
        // read as T. getScope() is read each time a call is made, not when the object is built.
        return new SingleResponseMapper.TakeUntilSingle<>((Single<T>) source, mapper.getScope());
    }

    @Override
    public Disposable subscribe() {
        return scoped().subscribe();
    }

    @Override
    public Disposable subscribe(Consumer<? super T> onSuccess) {
        return scoped().subscribe(onSuccess);
    }

    @Override
    public Disposable subscribe(BiConsumer<? super T, ? super Throwable> onCallback) {
        return scoped().subscribe(onCallback);
    }

    @Override
    public Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return scoped().subscribe(onSuccess, onError);
    }

    /**
     * This overload returns nothing; as in RxJava, the given observer receives its Disposable
     * through onSubscribe.
     */
    @Override
    public void subscribe(SingleObserver<T> observer) {
        scoped().subscribe(observer);
    }

    @Override
    public <E extends SingleObserver<? super T>> E subscribeWith(E observer) {
        return scoped().subscribeWith(observer);
    }

    @Override
    public TestObserver<T> test() {
        return scoped().test();
    }

    @Override
    public TestObserver<T> test(boolean cancelled) {
        return scoped().test(cancelled);
    }
}
