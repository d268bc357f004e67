package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010%\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\0 \u000f2\u00020\u0001:\u0002\u000f\u0010B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0018\u0010\u0006\u001a\u00020\u00072\b\u0010\b\u001a\u0004\u0018\u00010\u00012\u0006\u0010\t\u001a\u00020\nJ\u0010\u0010\u000b\u001a\u00020\u00072\b\u0010\f\u001a\u0004\u0018\u00010\u0001J\u0006\u0010\r\u001a\u00020\u0007J\u0010\u0010\u000e\u001a\u00020\u00072\b\u0010\f\u001a\u0004\u0018\u00010\u0001R\u001a\u0010\u0003\u001a\u000e\u0012\u0004\u0012\u00020\u0001\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/privibex/rxframework/retrofit/CancelerManager;",
        "", "()V", "disposableMaps", "", "Lio/reactivex/disposables/CompositeDisposable;", "addDisposable", "", "any",
        "disposable", "Lio/reactivex/disposables/Disposable;", "cancel", "tag", "cancelAll", "remove", "Companion",
        "SingletonHolder", "rxFramework_release"}, k = 1, mv = {1, 1, 15})
public final class CancelerManager {
    public static final Companion Companion = new Companion(null);
    public final Map<Object, CompositeDisposable> disposableMaps = new LinkedHashMap<>();

    public CancelerManager() {
    }

    public CancelerManager(DefaultConstructorMarker marker) {
        this();
    }

    public final void addDisposable(@Nullable Object any, @NotNull Disposable disposable) {
        if (any != null) {
            if (!disposableMaps.containsKey(any)) {
                disposableMaps.put(any, new CompositeDisposable());
            }
            CompositeDisposable disposables = disposableMaps.get(any);
            if (disposables == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            disposables.add(disposable);
        }
    }

    /**
     * Disposes the disposables of the tag and unregisters the tag.
     */
    public final void cancel(@Nullable Object tag) {
        if (tag != null) {
            CompositeDisposable disposables = disposableMaps.get(tag);
            if (disposables != null && !disposables.isDisposed()) {
                disposables.dispose();
            }
            disposableMaps.remove(tag);
        }
    }

    /**
     * Unregisters the tag without disposing its disposables.
     */
    public final void remove(@Nullable Object tag) {
        if (tag != null && !disposableMaps.isEmpty()) {
            disposableMaps.remove(tag);
        }
    }

    public final void cancelAll() {
        for (Map.Entry<Object, CompositeDisposable> entry : disposableMaps.entrySet()) {
            CompositeDisposable disposables = entry.getValue();
            if (!disposables.isDisposed()) {
                disposables.dispose();
            }
        }
        disposableMaps.clear();
    }

    private static final class SingletonHolder {
        public static final SingletonHolder INSTANCE = new SingletonHolder();
        @NotNull
        public static final CancelerManager instance = new CancelerManager(null);

        public SingletonHolder() {
        }

        @NotNull
        public final CancelerManager getInstance() {
            return instance;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final CancelerManager getInstance() {
            return SingletonHolder.INSTANCE.getInstance();
        }
    }
}
