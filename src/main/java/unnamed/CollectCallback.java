package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zx.pzhixin.module.goods.GoodsDetailActivity;

import org.jetbrains.annotations.Nullable;

/**
 * goods/fav toggles the goods in the user's favourites; the answer {"is_fav": 0|1} is the new state,
 * which the collect button shows.
 */
public final class CollectCallback extends JsonCallback<JsonObject> {
    public final GoodsDetailActivity activity;

    public CollectCallback(GoodsDetailActivity activity) {
        super(JsonObject.class);
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String msg, @Nullable JsonObject data, @Nullable String raw) {
        JsonElement fav = data != null ? data.get("is_fav") : null;
        if (fav != null) {
            GoodsDetailActivity.updateCollectOf(activity, fav.getAsInt());
        }
    }
}
