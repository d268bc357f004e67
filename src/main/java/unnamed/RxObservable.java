package unnamed;

import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Each subscribe overload that takes callbacks returns a Disposable for ending that subscription.
 */
public interface RxObservable<T> {

    /**
     * CheckReturnValue flags callers that drop the returned observer.
     */
    @CheckReturnValue
    <E extends Observer2<? super T>> E convert(E observer);

    void subscribe(Observer2<T> observer);

    Disposable subscribeEmpty();

    Disposable subscribeOnNext(Consumer<? super T> consumer);

    Disposable subscribeWithError(Consumer<? super T> next, Consumer<? super Throwable> onError);

    Disposable subscribeWithComplete(Consumer<? super T> next, Consumer<? super Throwable> error, Action complete);

    Disposable subscribeWithSubscription(Consumer<? super T> next, Consumer<? super Throwable> error, Action complete, Consumer<? super Subscription> subscription);
}
