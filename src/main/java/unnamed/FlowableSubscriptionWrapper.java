/*
 * Adapts a Flowable to RxObservable: every subscribe variant first passes the source through
 * bindObserverOn and then calls the matching RxJava subscribe overload on the result. The scope is
 * read from schedulerHolder on each call, so each subscription uses whatever scope the holder
 * holds at that moment and gets its own wrapper.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Flowable订阅绑定
 */
public class FlowableSubscriptionWrapper<T> implements RxObservable<T> {

    /**
     * 调度器
     */
    public final SchedulerHolder schedulerHolder;

    public final Flowable<T> source;


    public FlowableSubscriptionWrapper(SchedulerHolder schedulerHolder, Flowable<T> source) {
        this.schedulerHolder = schedulerHolder;
        this.source = source;
    }

    @Override
    public Disposable subscribeEmpty() {
        // With no callbacks, an error from the source is not handled here; RxJava routes it to
        // RxJavaPlugins.onError.
        return bindObserverOn(source).subscribe();
    }

    @Override
    public void subscribe(Subscriber<T> subscriber) {
        // Returns nothing; the subscriber cancels through the Subscription it receives in
        // onSubscribe.
        bindObserverOn(source).subscribe(subscriber);
    }

    @Override
    public Disposable subscribeOnNext(io.reactivex.functions.Consumer<? super T> onNext) {
        return bindObserverOn(source).subscribe(onNext);
    }

    @Override
    public Disposable subscribeWithError(io.reactivex.functions.Consumer<? super T> onNext, io.reactivex.functions.Consumer<? super Throwable> onError) {
        return bindObserverOn(source).subscribe(onNext, onError);
    }

    @Override
    public Disposable subscribeWithComplete(io.reactivex.functions.Consumer<? super T> onNext, io.reactivex.functions.Consumer<? super Throwable> onError, Action onComplete) {
        return bindObserverOn(source).subscribe(onNext, onError, onComplete);
    }

    @Override
    public Disposable subscribeWithSubscription(io.reactivex.functions.Consumer<? super T> onNext, io.reactivex.functions.Consumer<? super Throwable> onError, Action onComplete, io.reactivex.functions.Consumer<? super Subscription> onSubscribe) {
        return bindObserverOn(source).subscribe(onNext, onError, onComplete, onSubscribe);
    }

    @Override
    public <E extends Subscriber<? super T>> E convert(E subscriber) {
        // subscribeWith returns the same subscriber it was given, so callers keep their own
        // subscriber type for chaining.
        return bindObserverOn(source).subscribeWith(subscriber);
    }


    /**
     * 进行订阅绑定
     * @param source 输入源
     * @return Flowable
     */
    private Flowable<T> bindObserverOn(Flowable<T> source) {
        // A fresh wrapper is built per call around the unchanged source, so repeated subscriptions
        // never stack wrappers.
        return new SchedulerHolder.SubscribeOnWrapper<>(source, schedulerHolder.getScope());
    }
}
