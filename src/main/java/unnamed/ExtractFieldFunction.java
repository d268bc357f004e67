/*
 * RxJava function that maps each emitted Permission to its name field, turning a stream of
 * permission results into a stream of permission strings.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Function;

public class ExtractFieldFunction implements Function<Permission, String> {

    public final Permission source;

    public ExtractFieldFunction(Permission source) {
        this.source = source;
    }

    @Override
    public String apply(Permission itemWrapper) throws Exception {
        return itemWrapper.name;
    }
}
