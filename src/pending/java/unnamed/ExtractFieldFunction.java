package unnamed;

import io.reactivex.functions.Function;

public class ExtractFieldFunction implements Function<ItemWrapper, String> {

    public final ItemWrapper source;

    public ExtractFieldFunction(ItemWrapper source) {
        this.source = source;
    }

    @Override
    public String apply(ItemWrapper itemWrapper) throws Exception {
        // Returns the incoming wrapper's value, not the one held in source.
        return itemWrapper.value;
    }
}
