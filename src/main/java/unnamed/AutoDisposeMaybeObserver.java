/*
 * Maybe observer that watches a scope for its owning wrapper. Every terminal event first marks the
 * owner's scope slot as disposed with lazySet. After that, success also disposes the owner's main
 * disposable, an error is forwarded to the owner, and plain completion does nothing more.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import io.reactivex.observers.DisposableMaybeObserver;

public class AutoDisposeMaybeObserver extends DisposableMaybeObserver<Object> {
    public final CompletableObserverWrapper owner;

    public AutoDisposeMaybeObserver(CompletableObserverWrapper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        CompletableObserverWrapper.scopeDisposable(this.owner).lazySet(DisposableHelper.DISPOSED);
        DisposableHelper.dispose(CompletableObserverWrapper.mainDisposable(this.owner));
    }

    @Override
    public void onError(Throwable throwable) {
        CompletableObserverWrapper.scopeDisposable(this.owner).lazySet(DisposableHelper.DISPOSED);
        // The scope slot is marked disposed before the error is forwarded, so the owner already
        // sees the scope as finished when it handles the error.
        this.owner.onError(throwable);
    }

    @Override
    public void onComplete() {
        CompletableObserverWrapper.scopeDisposable(this.owner).lazySet(DisposableHelper.DISPOSED);
    }
}
