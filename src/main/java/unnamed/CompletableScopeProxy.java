/*
 * Implements each subscribe and test overload of the proxy in the same way. The source is wrapped
 * in a new DelayedCompletable carrying the adapter's scope, and the same call is then passed to
 * that wrapper.
 */
package unnamed;

import com.uber.autodispose.CompletableSubscribeProxy;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.TestObserver;

/**
 * The subscribe calls of a Completable bound to the adapter's scope: each one subscribes the
 * Completable anew, to be disposed when the scope ends.
 */
public final class CompletableScopeProxy implements CompletableSubscribeProxy {
    private final CompletableAdapter adapter;
    private final Completable source;

    public CompletableScopeProxy(CompletableAdapter adapter, Completable source) {
        this.adapter = adapter;
        this.source = source;
    }

    private Completable scoped() {
        // The scope is taken from the adapter at every subscribe call rather than stored when the
        // proxy is built.
        return new CompletableAdapter.DelayedCompletable(source, adapter.getScope());
    }

    @Override
    public Disposable subscribe() {
        return scoped().subscribe();
    }

    @Override
    public Disposable subscribe(Action action) {
        return scoped().subscribe(action);
    }

    @Override
    public Disposable subscribe(Action action, Consumer<? super Throwable> onError) {
        return scoped().subscribe(action, onError);
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        scoped().subscribe(observer);
    }

    @Override
    public <E extends CompletableObserver> E subscribeWith(E observer) {
        // Returns the observer that was passed in, as Completable.subscribeWith does, so the
        // caller keeps its own observer type.
        return scoped().subscribeWith(observer);
    }

    @Override
    public TestObserver<Void> test() {
        return scoped().test();
    }

    @Override
    public TestObserver<Void> test(boolean cancelled) {
        return scoped().test(cancelled);
    }
}
