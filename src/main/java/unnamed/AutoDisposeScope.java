/*
 * Holds one Maybe that marks a scope; both provider constructors convert their argument into a
 * Maybe and end in the Maybe constructor, which throws on null.
 */
package unnamed;

import com.uber.autodispose.LifecycleScopeProvider;
import com.uber.autodispose.ScopeProvider;
import com.uber.autodispose.ScopeUtil;

import io.reactivex.Maybe;

public abstract class AutoDisposeScope {
    public final Maybe<?> scope;

    public AutoDisposeScope(LifecycleScopeProvider<?> provider) {
        this(ScopeUtil.deferredResolvedLifecycle(NullChecks.requireNonNull(provider, "provider == null")));
    }

    public AutoDisposeScope(ScopeProvider source) {
        // Maybe.defer builds the inner Maybe from the callable only when something subscribes, not
        // at construction.
        this(Maybe.defer(new DeferredScopeCallable(source)));
    }

    public AutoDisposeScope(Maybe<?> maybe) {
        this.scope = NullChecks.requireNonNull(maybe, "scope == null");
    }

    public Maybe<?> getScope() {
        return scope;
    }
}
