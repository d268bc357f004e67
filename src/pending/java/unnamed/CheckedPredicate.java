package unnamed;

import io.reactivex.functions.Predicate;

/**
 * Filter that passes only items whose checked flag is true.
 */
public class CheckedPredicate implements Predicate<ItemWrapper> {

    public final ItemWrapper wrapped;

    public CheckedPredicate(ItemWrapper wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean test(ItemWrapper itemWrapper) throws Exception {
        return itemWrapper.checked;
    }
}
