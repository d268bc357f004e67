package unnamed;

import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Declares ways to subscribe to a stream of T, either with a Reactive Streams subscriber or with
 * separate callbacks for items, errors, completion and the subscription; the callback forms return
 * a Disposable for ending it.
 */
public interface RxObservable<T> {

    /**
     * The result has the same type as the argument, so the caller keeps its concrete subscriber
     * type.
     */
    @CheckReturnValue
    <E extends Subscriber<? super T>> E convert(E observer);

    void subscribe(Subscriber<T> observer);

    Disposable subscribeEmpty();

    Disposable subscribeOnNext(Consumer<? super T> consumer);

    Disposable subscribeWithError(Consumer<? super T> next, Consumer<? super Throwable> onError);

    Disposable subscribeWithComplete(Consumer<? super T> next, Consumer<? super Throwable> error, Action complete);

    Disposable subscribeWithSubscription(Consumer<? super T> next, Consumer<? super Throwable> error, Action complete, Consumer<? super Subscription> subscription);
}
