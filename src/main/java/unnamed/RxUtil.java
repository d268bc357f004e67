package unnamed;

import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

/**
 * Subscribes and unsubscribes on the io scheduler and leaves the results there, so a download body
 * is read and written off the main thread.
 */
public final class RxUtil {
    private RxUtil() {
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io());
    }
}
