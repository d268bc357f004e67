package unnamed;

/**
 * A source of coded items: each Item carries an int code and a payload, by which TypePredicate
 * selects and ItemMapper maps.
 */
public class ItemSource {

    /** One item: its code and its payload. */
    public static final class Item {
        private final int code;
        private final Object payload;

        public Item(int code, Object payload) {
            this.code = code;
            this.payload = payload;
        }

        public static int getCode(Item item) {
            return item.code;
        }

        public static Object getPayload(Item item) {
            return item.payload;
        }

        /** The value an item is mapped to: its payload. */
        public static Object map(Item item) {
            return item.payload;
        }
    }
}
