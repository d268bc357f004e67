/*
 * Combines an RxJava SingleObserver with Disposable and exposes another observer through
 * delegateObserver().
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface DelegatingSingleObserver<T> extends SingleObserver<T>, Disposable {

    SingleObserver<? super T> delegateObserver();
}
