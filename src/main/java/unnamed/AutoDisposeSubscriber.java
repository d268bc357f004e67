package unnamed;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;

/**
 * Subscriber that can also be disposed, and that exposes the subscriber it forwards to.
 */
public interface AutoDisposeSubscriber<T> extends FlowableSubscriber<T>, Subscription, Disposable {
    Observer2<? super T> delegateSubscriber();
}
