/*
 * Turns each item from the trigger stream into permission results for the stored names, using
 * RxPermissions. It groups them into lists of sources.length results and hands each list to a
 * BufferFlatMapper built with this transformer. The names array must not be empty, because buffer
 * rejects a count of zero.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 缓冲展平转换器
 */
public class BufferedFlatMapTransformer implements ObservableTransformer {
    public final RxPermissions factory;
    public final String[] sources;

    public BufferedFlatMapTransformer(RxPermissions factory, String[] sources) {
        this.factory = factory;
        this.sources = sources;
    }

    @Override
    public ObservableSource apply(Observable observable) {
        return factory.request(observable, sources)
                .buffer(sources.length)
                .flatMap(new BufferFlatMapper(this));
    }
}
