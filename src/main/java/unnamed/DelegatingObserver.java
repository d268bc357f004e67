package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A wrapping observer that is {@link Disposable} and gives access to the downstream observer.
 */
public interface DelegatingObserver<T> extends Observer<T>, Disposable {

  /**
   * Returns the observer to which this one is delegating.
   *
   * @return the observer delegated by this one.
   */
  Observer<? super T> delegateObserver();
}
