/*
 * Turns a source stream into batched results: it passes source and keys to the RxPermissions
 * owner, groups the emitted results into lists of keys.length, and maps each list with
 * BufferResultMapper. For example, three keys give one list per three results.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class BufferTransformer implements ObservableTransformer {
    public final RxPermissions owner;
    public final String[] keys;

    public BufferTransformer(RxPermissions owner, String[] keys) {
        this.owner = owner;
        this.keys = keys;
    }

    @Override
    public ObservableSource apply(Observable source) {
        // collect one result per key before mapping them together
        return owner.request(source, keys).buffer(keys.length).flatMap(new BufferResultMapper(this));
    }
}
