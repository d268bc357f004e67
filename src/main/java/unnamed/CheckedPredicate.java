/*
 * RxJava filter for permission results that lets through only granted permissions.
 */
package unnamed;

import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Predicate;

public class CheckedPredicate implements Predicate<Permission> {

    public final Permission wrapped;

    public CheckedPredicate(Permission wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * The outcome comes from the item being tested; the stored wrapped permission plays no part.
     */
    @Override
    public boolean test(Permission itemWrapper) throws Exception {
        return itemWrapper.granted;
    }
}
