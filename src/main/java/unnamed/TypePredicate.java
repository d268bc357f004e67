/*
 * RxJava filter that passes an item only when its code equals expectedCode and its payload is an
 * instance of expectedType. A null payload fails, since Class.isInstance returns false for null.
 */
package unnamed;

import io.reactivex.functions.Predicate;

public class TypePredicate implements Predicate<ItemSource.Item> {
    public final ItemSource source;
    public final int expectedCode;
    public final Class expectedType;

    public TypePredicate(ItemSource source, int expectedCode, Class expectedType) {
        this.source = source;
        this.expectedCode = expectedCode;
        this.expectedType = expectedType;
    }

    // accepts items whose code matches and whose payload has the expected type
    @Override
    public boolean test(ItemSource.Item item) throws Exception {
        return ((ItemSource.Item) null).getCode(item) == expectedCode && expectedType.isInstance(((ItemSource.Item) null).getPayload(item));
    }
}
