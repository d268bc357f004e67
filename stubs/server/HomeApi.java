package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * The home part's endpoint beside ShopApi's: goods/search_scan, the goods that a text the user
 * brought in (clipboard, QR code) names: by its item id (e.g. a link "...id=600000000001"), else by
 * its title (the text holds the title or the title holds the text).
 */
final class HomeApi {
    private final ShopApi api;

    HomeApi(ShopApi api) {
        this.api = api;
        api.route("goods/search_scan", this::searchScan);
    }

    private JsonElement searchScan(Map<String, String> params) {
        String text = params.getOrDefault("keywords", "").trim();
        if (text.isEmpty()) {
            throw new ShopApi.ApiError(ShopApi.CODE_NOT_FOUND, "未找到商品");
        }
        String lower = text.toLowerCase(Locale.ROOT);
        JsonObject byTitle = null;
        for (JsonObject item : api.allGoods()) {
            if (text.contains(item.get("item_id").getAsString())) {
                return item;
            }
            String title = item.get("title").getAsString().toLowerCase(Locale.ROOT);
            if (byTitle == null && (lower.contains(title) || (lower.length() >= 2 && title.contains(lower)))) {
                byTitle = item;
            }
        }
        if (byTitle == null) {
            throw new ShopApi.ApiError(ShopApi.CODE_NOT_FOUND, "未找到商品");
        }
        return byTitle;
    }
}
