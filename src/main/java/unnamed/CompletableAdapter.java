/*
 * Adapts a Completable into an AutoDispose CompletableSubscribeProxy bound to a scope. The scope
 * can be a ScopeProvider, a LifecycleScopeProvider or a Maybe, and the superclass holds it.
 * DelayedCompletable subscribes its source through a CompletableObserverWrapper that carries the
 * trigger Maybe.
 */
package unnamed;

import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.LifecycleScopeProvider;
import com.uber.autodispose.ScopeProvider;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

@Deprecated
public class CompletableAdapter extends AutoDisposeScope
    implements Function<Completable, CompletableSubscribeProxy> {

  public CompletableAdapter(ScopeProvider owner) {
    super(owner);
  }

  public CompletableAdapter(LifecycleScopeProvider<?> owner) {
    super(owner);
  }

  public CompletableAdapter(Maybe<?> owner) {
    super(owner);
  }

  @Override
  public CompletableSubscribeProxy apply(Completable completable) throws Exception {
    // Each call builds a new proxy that pairs this scope with the given Completable.
    return new CompletableScopeProxy(this, completable);
  }

  /**
   * Subscribes the source with an observer that is bound to the given Maybe.
   */
  static final class DelayedCompletable extends Completable {

    public final CompletableSource source;
    public final Maybe<?> trigger;

    public DelayedCompletable(CompletableSource source, Maybe<?> trigger) {
      this.source = source;
      this.trigger = trigger;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
      // Runs once per subscriber, so each subscribe subscribes the source again with a fresh
      // wrapper around that observer.
      source.subscribe(new CompletableObserverWrapper(trigger, observer));
    }
  }
}
