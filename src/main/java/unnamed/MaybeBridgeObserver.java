/*
 * Sits between a Single and a downstream SingleObserver. On subscribe it subscribes an inner
 * observer to until, and whichever side ends first wins. Two atomic slots hold the disposables of
 * the upstream and of until. A side that ends marks its own slot DISPOSED and disposes the other.
 * isDisposed reads only the main slot, and that gates every call to the delegate. When until
 * succeeds first, the delegate gets no terminal signal.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.observers.DisposableMaybeObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes a Single's result on to the delegate unless the until Maybe emits first, which disposes
 * the upstream; an error of until goes to the delegate.
 */
public final class MaybeBridgeObserver<T> implements SingleObserver<T>, Disposable {
    private final AtomicReference<Disposable> mainDisposable = new AtomicReference<>();
    private final AtomicReference<Disposable> untilDisposable = new AtomicReference<>();
    private final Maybe<?> until;
    private final SingleObserver<? super T> delegate;

    public MaybeBridgeObserver(Maybe<?> until, SingleObserver<? super T> delegate) {
        this.until = until;
        this.delegate = delegate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Every signal of until first marks its slot DISPOSED, so a later dispose of that slot
        // does nothing.
        DisposableMaybeObserver<Object> untilObserver = new DisposableMaybeObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                untilDisposable.lazySet(DisposableHelper.DISPOSED);
                DisposableHelper.dispose(mainDisposable);
            }

            @Override
            public void onError(Throwable e) {
                untilDisposable.lazySet(DisposableHelper.DISPOSED);
                // Routed through the outer onError, so an error of until is dropped when the
                // Single has already finished.
                MaybeBridgeObserver.this.onError(e);
            }

            @Override
            public void onComplete() {
                untilDisposable.lazySet(DisposableHelper.DISPOSED);
            }
        };
        // setOnce stores the inner observer in the until slot. On a second onSubscribe it returns
        // false, disposes the new value and reports through EndConsumerHelper, so the steps below
        // run at most once.
        if (EndConsumerHelper.setOnce(untilDisposable, untilObserver, getClass())) {
            // The delegate gets this before until is subscribed. An until that succeeds at once
            // marks the main slot DISPOSED, and then the setOnce below disposes d instead of
            // storing it.
            delegate.onSubscribe(this);
            until.subscribe(untilObserver);
            EndConsumerHelper.setOnce(mainDisposable, d, getClass());
        }
    }

    @Override
    public void onSuccess(T value) {
        if (!isDisposed()) {
            // The main slot is marked before the delegate is called, so a later onError or
            // onSuccess is ignored.
            mainDisposable.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(untilDisposable);
            delegate.onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            mainDisposable.lazySet(DisposableHelper.DISPOSED);
            DisposableHelper.dispose(untilDisposable);
            delegate.onError(e);
        }
    }

    @Override
    public boolean isDisposed() {
        return mainDisposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        // Disposes both sides; isDisposed turns true through the main slot.
        DisposableHelper.dispose(untilDisposable);
        DisposableHelper.dispose(mainDisposable);
    }
}
