package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The size in bytes of the app's caches (internal and external cache folders), measured when
 * subscribed (off the main thread in the settings screen).
 */
public final class CacheSizeSource implements ObservableOnSubscribe<Long> {
    private final Context context;

    public CacheSizeSource(Fragment fragment) {
        this.context = fragment.requireContext().getApplicationContext();
    }

    @Override
    public void subscribe(ObservableEmitter<Long> emitter) {
        long size = CacheCleaner.sizeOf(context.getCacheDir()) + CacheCleaner.sizeOf(context.getExternalCacheDir());
        emitter.onNext(size);
        emitter.onComplete();
    }
}
