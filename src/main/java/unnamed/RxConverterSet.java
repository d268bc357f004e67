package unnamed;

import io.reactivex.CompletableConverter;
import io.reactivex.FlowableConverter;
import io.reactivex.MaybeConverter;
import io.reactivex.ObservableConverter;
import io.reactivex.SingleConverter;

/**
 * One converter object usable with the as() operator of Flowable, Observable, Maybe, Single and
 * Completable.
 */
public interface RxConverterSet<T> extends FlowableConverter<T, RxObservable<T>>,
        ObservableConverter<T, Subscribable<T>>, MaybeConverter<T, RxMaybeProxy<T>>,
        SingleConverter<T, RetryTransform<T>>, CompletableConverter<RxAdapterResult> {
}
