/*
 * Rx retry handler. Each error increments the shared retry count. While the count stays within the
 * maximum, it returns a timer that fires after the configured delay in seconds; past the maximum
 * it re-emits the error.
 */
package unnamed;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RetryWithDelayHandler<T, R> implements Function {
    public final Observable<? extends Object> apply(@NotNull Throwable it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        RetryState localRetryState = this.retryState;
        // Incrementing first makes the first error count as 1. With a maximum of 3, errors 1 to 3
        // wait and retry, and the fourth is passed on. The count is never reset here.
        RetryState.setRetryCount(localRetryState, (1 + RetryState.getRetryCount(localRetryState)));
        if (RetryState.getRetryCount(this.retryState) <= RetryState.getMaxRetries(this.retryState)) {
            Log.d("RetryWithDelay", "Observable get error, it will try after " + RetryState.getRetryDelaySeconds(this.retryState) + " second, retry count " + RetryState.getRetryCount(this.retryState));
            return Observable.timer(RetryState.getRetryDelaySeconds(this.retryState), TimeUnit.SECONDS);
        }
        return Observable.error(it);
    }

    @Override
    public Object apply(Object o) {
        return apply((Throwable) o);
    }

    public RetryWithDelayHandler(RetryState retryState) {
        this.retryState = retryState;
    }

    public final RetryState retryState;
}
