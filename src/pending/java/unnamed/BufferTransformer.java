package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Requests every key and groups the results into lists of keys.length before mapping. keys must
 * not be empty, because RxJava rejects buffer(0).
 */
public class BufferTransformer implements ObservableTransformer {
    public final PermissionFragmentHolder owner;
    public final String[] keys;

    public BufferTransformer(PermissionFragmentHolder owner, String[] keys) {
        this.owner = owner;
        this.keys = keys;
    }

    @Override
    public ObservableSource apply(Observable source) {
        // collect one result per key before mapping them together
        return PermissionFragmentHolder.request(owner, source, keys).buffer(keys.length).flatMap(new BufferResultMapper(this));
    }
}
