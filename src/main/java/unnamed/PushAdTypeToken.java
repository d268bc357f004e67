package unnamed;

import com.google.gson.reflect.TypeToken;

/**
 * The Gson type of the /push_ad route's params: one GiftEntity.
 */
public final class PushAdTypeToken extends TypeToken<GiftEntity> {

    public PushAdTypeToken() {
        super();
    }
}
