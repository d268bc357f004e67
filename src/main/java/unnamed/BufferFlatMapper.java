package unnamed;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns the answers of one request into one Permission that is granted when all of them are.
 */
public class BufferFlatMapper implements Function<List<Permission>, ObservableSource<Permission>> {
    public final BufferedFlatMapTransformer owner;

    public BufferFlatMapper(BufferedFlatMapTransformer owner) {
        this.owner = owner;
    }

    @Override
    public ObservableSource<Permission> apply(List<Permission> permissions) {
        if (permissions.isEmpty()) {
            return Observable.empty();
        }
        return Observable.just(new Permission(permissions));
    }
}
