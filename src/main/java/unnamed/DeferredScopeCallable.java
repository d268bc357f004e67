package unnamed;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.MaybeSource;

import java.util.concurrent.Callable;

/**
 * Asks the provider for its scope when called, so Maybe.defer resolves the scope once per
 * subscription.
 */
public final class DeferredScopeCallable implements Callable<MaybeSource<?>> {
    private final ScopeProvider provider;

    public DeferredScopeCallable(ScopeProvider provider) {
        this.provider = provider;
    }

    @Override
    public MaybeSource<?> call() throws Exception {
        return provider.requestScope();
    }
}
