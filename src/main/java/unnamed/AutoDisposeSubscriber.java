/*
 * Contract for a subscriber that is also its own subscription and disposable, and that exposes a
 * delegate subscriber.
 */
package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public interface AutoDisposeSubscriber<T> extends FlowableSubscriber<T>, Subscription, Disposable {
    Subscriber<? super T> delegateSubscriber();
}
