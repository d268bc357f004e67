/*
 * A CompletableObserver that can be disposed and exposes another observer through
 * delegateObserver.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public interface CompletableObserverDisposable extends CompletableObserver, Disposable {
    CompletableObserver delegateObserver();
}
