/*
 * One object usable as an RxJava converter for all five reactive types: Flowable yields an
 * RxObservable, Observable, Maybe and Single yield AutoDispose subscribe proxies, and Completable
 * yields a CompletableSubscribeProxy, so it can be passed to any as() call.
 */
package unnamed;

import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.MaybeSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.SingleSubscribeProxy;

import io.reactivex.CompletableConverter;
import io.reactivex.FlowableConverter;
import io.reactivex.MaybeConverter;
import io.reactivex.ObservableConverter;
import io.reactivex.SingleConverter;

public interface RxConverterSet<T> extends FlowableConverter<T, RxObservable<T>>,
        ObservableConverter<T, ObservableSubscribeProxy<T>>, MaybeConverter<T, MaybeSubscribeProxy<T>>,
        SingleConverter<T, SingleSubscribeProxy<T>>, CompletableConverter<CompletableSubscribeProxy> {
}
