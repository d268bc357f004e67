/*
 * Implements RxJava's Function over ItemSource.Item values and keeps the ItemSource passed to its
 * constructor.
 */
package unnamed;

import io.reactivex.functions.Function;

public class ItemMapper implements Function<ItemSource.Item, Object> {
    public final ItemSource source;

    public ItemMapper(ItemSource source) {
        this.source = source;
    }


    @Override
    public Object apply(ItemSource.Item item) throws Exception {
        return ((ItemSource.Item) null).map(item);
    }
}
