/*
 * One shared, stateless transformer that makes an Observable deliver downstream events on the
 * Android main thread through observeOn; upstream work keeps its own scheduler.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

public final class MainThreadTransformer implements ObservableTransformer {
    public static final MainThreadTransformer INSTANCE;

    @Override
    public final Observable apply(@NotNull Observable it) {
        NullChecks.checkParameterNotNull(it, "it");
        return it.observeOn(AndroidSchedulers.mainThread());
    }

    static {
        MainThreadTransformer instance = new MainThreadTransformer();
        INSTANCE = instance;
    }
}
