package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Resubscribes after a network error, up to RetryConstants.MAX_RETRY_COUNT times, waiting one
 * second longer each time; any other error, or one more failure, ends the stream with that error.
 */
public final class RetryWhenStrategy implements Function<Observable<Throwable>, ObservableSource<?>> {
    private int retryCount;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(throwable -> {
            if (throwable instanceof IOException && ++retryCount <= RetryConstants.MAX_RETRY_COUNT) {
                DownloadLogger.INSTANCE.info(RetryConstants.RETRY_TAG, "retry %d: %s", retryCount, throwable.toString());
                return Observable.timer(retryCount, TimeUnit.SECONDS);
            }
            return Observable.error(throwable);
        });
    }
}
