/*
 * Reduces one buffered batch of permission answers to a single Boolean, giving one yes or no for
 * each request. At most one value is emitted per batch.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns the answers of one request into true when every permission is granted, else false.
 */
public class BufferResultMapper implements Function<List<Permission>, ObservableSource<Boolean>> {
    public final BufferTransformer owner;

    public BufferResultMapper(BufferTransformer owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<Boolean> apply(List<Permission> permissions) {
        // An empty batch emits nothing rather than true, so a request with no answers yields no
        // result.
        if (permissions.isEmpty()) {
            return Observable.empty();
        }
        // The loop stops at the first refusal: for the answers granted, denied, granted it returns
        // false on the second one.
        for (Permission permission : permissions) {
            if (!permission.granted) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }
}
