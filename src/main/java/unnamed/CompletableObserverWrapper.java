/*
 * Sits between an upstream Completable and the delegate and holds two slots: one for the upstream
 * subscription and one for the scope subscription. isDisposed reads only the upstream slot. After
 * completion, error or dispose that slot is DISPOSED, so any later terminal event is dropped.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes a Completable's events on to the delegate until the scope ends: when the scope emits
 * (AutoDisposeMaybeObserver), the upstream is disposed and nothing more is passed on.
 */
public final class CompletableObserverWrapper implements CompletableObserver, Disposable {
    private final AtomicReference<Disposable> mainDisposable = new AtomicReference<>();
    private final AtomicReference<Disposable> scopeDisposable = new AtomicReference<>();
    private final Maybe<?> scope;
    private final CompletableObserver delegate;

    public CompletableObserverWrapper(Maybe<?> scope, CompletableObserver delegate) {
        this.scope = scope;
        this.delegate = delegate;
    }

    /** The subscription to the scope. */
    public static AtomicReference<Disposable> scopeDisposable(CompletableObserverWrapper wrapper) {
        return wrapper.scopeDisposable;
    }

    /** The subscription to the upstream Completable. */
    public static AtomicReference<Disposable> mainDisposable(CompletableObserverWrapper wrapper) {
        return wrapper.mainDisposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        AutoDisposeMaybeObserver scopeObserver = new AutoDisposeMaybeObserver(this);
        // setOnce rejects a second onSubscribe. Only the first call hands this wrapper to the
        // delegate, subscribes to the scope and then stores the upstream. The delegate gets its
        // disposable before the scope can fire.
        if (EndConsumerHelper.setOnce(scopeDisposable, scopeObserver, getClass())) {
            delegate.onSubscribe(this);
            scope.subscribe(scopeObserver);
            // The upstream is stored last. If dispose already ran, the slot holds DISPOSED, so
            // setOnce disposes d instead of keeping it.
            EndConsumerHelper.setOnce(mainDisposable, d, getClass());
        }
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            // The upstream slot is marked disposed before the delegate is called, which makes
            // isDisposed true at once. The scope subscription is no longer needed, so it is
            // disposed.
            mainDisposable.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(scopeDisposable);
            delegate.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            mainDisposable.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(scopeDisposable);
            delegate.onError(e);
        }
    }

    @Override
    public boolean isDisposed() {
        return mainDisposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(scopeDisposable);
        DisposableHelper.dispose(mainDisposable);
    }
}
