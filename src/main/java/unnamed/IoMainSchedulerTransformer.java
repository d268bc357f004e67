/*
 * Shared ObservableTransformer, applied with compose, that subscribes upstream on the RxJava io
 * scheduler and delivers the results on the Android main thread.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class IoMainSchedulerTransformer implements ObservableTransformer {
  public static final IoMainSchedulerTransformer instance = new IoMainSchedulerTransformer();

  @Override public final Observable apply(@NotNull Observable it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    // subscribeOn moves the subscription and upstream work off the caller's thread; observeOn then
    // moves each emission to the main thread.
    return it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}
