/*
 * Stand-in for the app's server, the shop's search and subject endpoints:
 * goods/search_list finds goods by keywords, goods/subject answers a special subject from
 * server/catalog-seed.json with its tabs, slides and goods (by tab "cid"). Both page and sort their
 * goods as goods/get_list does.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CatalogApi {
    private final ShopApi api;
    private final JsonObject seed;

    CatalogApi(ShopApi api) {
        this.api = api;
        // The server's address as ShopApi's seed has it (the goods' images start with it).
        String img = api.allGoods().get(0).get("img").getAsString();
        seed = new JsonParser().parse(ShopApi.readSeed("catalog-seed.json").replace("{base}", img.substring(0, img.indexOf("img/"))))
                .getAsJsonObject();
        api.route("goods/search_list", this::searchList);
        api.route("goods/subject", this::subject);
    }

    /**
     * Goods whose title holds every word of "keywords" (the app URL-encodes them before the query
     * string does, so they are decoded once more here); no keywords finds all goods.
     */
    private JsonElement searchList(Map<String, String> params) {
        String keywords = decode(params.getOrDefault("keywords", "")).trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : api.allGoods()) {
            String title = item.get("title").getAsString().toLowerCase(Locale.ROOT);
            boolean matches = true;
            for (String word : keywords.split("\\s+")) {
                matches &= title.contains(word);
            }
            if (matches) {
                found.add(item);
            }
        }
        return api.paged(ShopApi.sorted(found, params.get("sort")), ShopApi.page(params));
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /**
     * A special subject ("sid"): title, display, display_btn, its tabs as "category", its "slides",
     * and a page of its goods; "cid" keeps the goods of that tab (a sub-category id; 0 or none keeps
     * all).
     */
    private JsonElement subject(Map<String, String> params) {
        String sid = params.getOrDefault("sid", "");
        JsonObject subject = null;
        for (JsonElement element : seed.getAsJsonArray("subjects")) {
            if (element.getAsJsonObject().get("sid").getAsString().equals(sid)) {
                subject = element.getAsJsonObject();
            }
        }
        if (subject == null) {
            throw new ShopApi.ApiError(ShopApi.CODE_NOT_FOUND, "专题不存在");
        }
        String cid = params.getOrDefault("cid", "");
        List<String> ids = new ArrayList<>();
        for (JsonElement id : subject.getAsJsonArray("goods")) {
            ids.add(id.getAsString());
        }
        List<JsonObject> goods = new ArrayList<>();
        for (String id : ids) {
            for (JsonObject item : api.allGoods()) {
                if (item.get("id").getAsString().equals(id)
                        && (cid.isEmpty() || cid.equals("0") || item.get("cid").getAsString().equals(cid))) {
                    goods.add(item);
                }
            }
        }
        JsonObject answer = api.paged(ShopApi.sorted(goods, params.get("sort")), ShopApi.page(params));
        answer.add("title", subject.get("title"));
        answer.add("display", subject.get("display"));
        answer.add("display_btn", subject.get("display_btn"));
        answer.add("category", subject.get("category"));
        answer.add("slides", subject.get("slides"));
        return answer;
    }
}
