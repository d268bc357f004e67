/*
 * Builds RxJava stream converters tied to a scope. The three from* factories null-check their
 * argument and funnel into fromMaybe, which wraps the resulting Maybe in a ScopedConverterSet. A
 * provider is wrapped with Maybe.defer, and a lifecycle scope goes through
 * ScopeUtil.deferredResolvedLifecycle. The deprecated asConverterFrom* methods instead return one
 * of three AutoDisposeConverter classes, which keep the scope source and hand it to a new per-type
 * scoper on every converter call.
 */
package unnamed;

import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.LifecycleScopeProvider;
import com.uber.autodispose.MaybeScoper;
import com.uber.autodispose.MaybeSubscribeProxy;
import com.uber.autodispose.ObservableScoper;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.ScopeUtil;
import com.uber.autodispose.SingleSubscribeProxy;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.functions.Function;

public final class AutoDispose {

    /**
     * Throws on any instantiation, so every member must be reached statically.
     */
    public AutoDispose() {
        throw new AssertionError("No instances");
    }

    /**
     * Maybe.defer calls the DeferredScopeCallable once per subscriber, so the provider is
     * consulted at subscription rather than here; a null provider is rejected at once with the
     * given message.
     */
    public static <T> RxConverterSet<T> fromProvider(ScopeProvider provider) {
        NullChecks.requireNonNull(provider, "provider == null");
        return fromMaybe(Maybe.defer(new DeferredScopeCallable(provider)));
    }

    @Deprecated
    @CheckReturnValue
    public static AutoDisposeConverter asConverterFromMaybe(final Maybe<?> maybe) {
        return new MaybeConverter2(maybe);
    }

    @Deprecated
    @CheckReturnValue
    public static AutoDisposeConverter asConverterFromProvider(final ScopeProvider provider) {
        return new ProviderConverter(provider);
    }

    /**
     * The lifecycle provider is turned into a Maybe by ScopeUtil.deferredResolvedLifecycle only
     * after NullChecks has rejected a null argument.
     */
    public static <T> RxConverterSet<T> fromScope(LifecycleScopeProvider<?> scope) {
        NullChecks.requireNonNull(scope, "provider == null");
        return fromMaybe(ScopeUtil.deferredResolvedLifecycle(scope));
    }

    @Deprecated
    @CheckReturnValue
    public static AutoDisposeConverter asConverterFromScope(final LifecycleScopeProvider<?> scope) {
        return new ScopeConverter(scope);
    }

    /**
     * Common end point of the other two factories; the returned set holds the given Maybe as its
     * scope for every converter it hands out.
     */
    public static <T> RxConverterSet<T> fromMaybe(Maybe<?> scope) {
        NullChecks.requireNonNull(scope, "scope == null");
        return new ScopedConverterSet(scope);
    }

    /**
     * Legacy converter API: each method returns a Function that turns one stream type into its
     * scope-bound subscribe proxy or wrapper.
     */
    @Deprecated
    public interface AutoDisposeConverter {

        @CheckReturnValue
        <T> Function<Flowable<? extends T>, RxObservable<T>> flowableConverter();

        @CheckReturnValue
        Function<Completable, CompletableSubscribeProxy> completableConverter();

        @CheckReturnValue
        <T> Function<Observable<? extends T>, ObservableSubscribeProxy<T>> observableConverter();

        @CheckReturnValue
        <T> Function<Single<? extends T>, SingleSubscribeProxy<T>> singleConverter();

        @CheckReturnValue
        <T> Function<Maybe<? extends T>, MaybeSubscribeProxy<T>> maybeConverter();
    }

    /**
     * MaybeConverter2, ProviderConverter and ScopeConverter have the same shape and differ only in
     * the scope source passed to each scoper constructor. Nothing is cached, so every converter
     * call allocates a new Function.
     */
    private static final class MaybeConverter2 implements AutoDisposeConverter {
        public final Maybe<?> maybe;

        public MaybeConverter2(Maybe<?> maybe) {
            this.maybe = maybe;
        }

        @Override public <T> Function<Flowable<? extends T>, RxObservable<T>> flowableConverter() {
            return new SchedulerHolder<>(maybe);
        }

        @Override public Function<Completable, CompletableSubscribeProxy> completableConverter() {
            return new CompletableAdapter(maybe);
        }

        @Override
        public <T> Function<Observable<? extends T>, ObservableSubscribeProxy<T>> observableConverter() {
            return new ObservableScoper<>(maybe);
        }

        @Override public <T> Function<Single<? extends T>, SingleSubscribeProxy<T>> singleConverter() {
            return new SingleResponseMapper<>(maybe);
        }

        @Override public <T> Function<Maybe<? extends T>, MaybeSubscribeProxy<T>> maybeConverter() {
            return new MaybeScoper<>(maybe);
        }
    }

    /**
     * Keeps the provider itself rather than a resolved Maybe; each scoper built below receives
     * that same provider object.
     */
    private static final class ProviderConverter implements AutoDisposeConverter {
        public final ScopeProvider provider;

        public ProviderConverter(ScopeProvider provider) {
            this.provider = provider;
        }

        @Override public <T> Function<Flowable<? extends T>, RxObservable<T>> flowableConverter() {
            return new SchedulerHolder<>(provider);
        }

        @Override public Function<Completable, CompletableSubscribeProxy> completableConverter() {
            return new CompletableAdapter(provider);
        }

        @Override public <T> Function<Observable<? extends T>, ObservableSubscribeProxy<T>> observableConverter() {
            return new ObservableScoper<>(provider);
        }

        @Override public <T> Function<Single<? extends T>, SingleSubscribeProxy<T>> singleConverter() {
            return new SingleResponseMapper<>(provider);
        }

        @Override public <T> Function<Maybe<? extends T>, MaybeSubscribeProxy<T>> maybeConverter() {
            return new MaybeScoper<>(provider);
        }
    }

    /**
     * Holds the lifecycle provider and passes it unchanged to each of the five scopers.
     */
    private static final class ScopeConverter implements AutoDisposeConverter {
        public final LifecycleScopeProvider<?> scope;

        public ScopeConverter(LifecycleScopeProvider<?> scope) {
            this.scope = scope;
        }

        @Override
        public <T> Function<Flowable<? extends T>, RxObservable<T>> flowableConverter() {
            return new SchedulerHolder<>(scope);
        }

        @Override public Function<Completable, CompletableSubscribeProxy> completableConverter() {
            return new CompletableAdapter(scope);
        }

        @Override
        public <T> Function<Observable<? extends T>, ObservableSubscribeProxy<T>> observableConverter() {
            return new ObservableScoper<>(scope);
        }

        @Override public <T> Function<Single<? extends T>, SingleSubscribeProxy<T>> singleConverter() {
            return new SingleResponseMapper<>(scope);
        }

        @Override public <T> Function<Maybe<? extends T>, MaybeSubscribeProxy<T>> maybeConverter() {
            return new MaybeScoper<>(scope);
        }
    }
}
