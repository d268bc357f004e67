/*
 * Stand-in for the app's server, the personal centre's endpoints of invitations, ranking, points,
 * favourites and history, from server/me-seed.json and each user's data kept in
 * ShopApi. The invitation is the user's own invite code with its register link and the counts of
 * the user's fans. Favourites and history hold goods ids and start empty; goods/fav and goods/item
 * of the goods detail write them through ShopApi.me: toggleFavourite and addHistory (isFavourite
 * tells the state).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MeApi {
    static final String FAVOURITES = "favourites";
    static final String HISTORY = "history";
    private static final String SCORE = "score";

    private final ShopApi api;
    private final JsonObject seed;
    private final String baseUrl;

    MeApi(ShopApi api) {
        this.api = api;
        baseUrl = baseUrl(api);
        seed = new JsonParser().parse(ShopApi.readSeed("me-seed.json").replace("{base}", baseUrl)).getAsJsonObject();
        api.route("ud/invite", this::invite);
        api.route("ud/ranking", this::ranking);
        api.route("score/index", this::scoreIndex);
        api.route("score/signin", this::scoreSignIn);
        api.route("ud/goods_fav_list", params -> goodsList(favourites(params).values(), params));
        api.route("ud/goods_fav_del", this::favouriteDelete);
        api.route("ud/goods_history_list", params -> goodsList(history(params).values(), params));
        api.route("ud/goods_history_del", this::historyDelete);
    }

    /** The server's address as ShopApi's seed has it (the goods' images start with it). */
    private static String baseUrl(ShopApi api) {
        String img = api.allGoods().get(0).get("img").getAsString();
        return img.substring(0, img.indexOf("img/"));
    }

    // ---- favourites and history of the goods detail

    /** goods/fav: a goods (by id or item_id) goes into the favourites, or out when it is there; true when in. */
    boolean toggleFavourite(Map<String, String> params) {
        JsonObject goods = findGoods(params.get("id"), params.get("item_id"));
        Map<String, String> favourites = favourites(params);
        String id = goods.get("id").getAsString();
        if (favourites.remove(id) != null) {
            return false;
        }
        putFirst(favourites, id, id);
        return true;
    }

    /** goods/item: the goods viewed goes to the top of the history (once). */
    void addHistory(Map<String, String> params) {
        JsonObject goods = findGoods(params.get("id"), params.get("item_id"));
        Map<String, String> history = history(params);
        String id = goods.get("id").getAsString();
        history.values().remove(id);
        putFirst(history, nextRecordId(params), id);
    }

    /** Whether the asking user keeps the goods (by id or item_id) in the favourites. */
    boolean isFavourite(Map<String, String> params) {
        JsonObject goods = findGoods(params.get("id"), params.get("item_id"));
        return favourites(params).containsKey(goods.get("id").getAsString());
    }

    /** The favourites: goods id to goods id, newest first. */
    private Map<String, String> favourites(Map<String, String> params) {
        return api.userData(params, FAVOURITES, LinkedHashMap::new);
    }

    /** The history: record id to goods id, newest first. */
    private Map<String, String> history(Map<String, String> params) {
        return api.userData(params, HISTORY, LinkedHashMap::new);
    }

    private String nextRecordId(Map<String, String> params) {
        int[] counter = api.userData(params, "history_counter", () -> new int[1]);
        return "fp" + ++counter[0];
    }

    private static void putFirst(Map<String, String> map, String key, String value) {
        Map<String, String> rest = new LinkedHashMap<>(map);
        map.clear();
        map.put(key, value);
        map.putAll(rest);
    }

    private JsonObject findGoods(String id, String itemId) {
        for (JsonObject goods : api.allGoods()) {
            if ((id != null && !id.isEmpty() && goods.get("id").getAsString().equals(id))
                    || (itemId != null && !itemId.isEmpty() && goods.get("item_id").getAsString().equals(itemId))) {
                return goods;
            }
        }
        throw new ShopApi.ApiError(ShopApi.CODE_NOT_FOUND, "商品不存在");
    }

    // ---- endpoints

    /** The user's own invite code, its register link (also the poster's QR code) and the counts of the user's fans. */
    private JsonElement invite(Map<String, String> params) {
        String icode = api.account.me(params).get("icode").getAsString();
        String link = baseUrl + "h5/register?icode=" + icode;
        JsonObject answer = seed.getAsJsonObject("invite").deepCopy();
        answer.addProperty("icode", icode);
        answer.addProperty("register_code", link);
        answer.addProperty("poster_text", link);
        answer.addProperty("invite_count", api.earnings.fansCount(1));
        answer.addProperty("second_count", api.earnings.fansCount(2));
        return answer;
    }

    /** The ranking's notices and tabs, and a page of its rows. */
    private JsonElement ranking(Map<String, String> params) {
        JsonObject ranking = seed.getAsJsonObject("ranking");
        List<JsonObject> rows = new ArrayList<>();
        ranking.getAsJsonArray("list").forEach(row -> rows.add(row.getAsJsonObject()));
        JsonObject answer = api.paged(rows, ShopApi.page(params));
        answer.add("notices", ranking.get("notices"));
        answer.add("pages", ranking.get("pages"));
        return answer;
    }

    /** The points: [score, days signed in a row (0-7), signed in today (0/1)]. */
    private int[] scoreState(Map<String, String> params) {
        JsonObject score = seed.getAsJsonObject(SCORE);
        return api.userData(params, SCORE, () -> new int[] {score.get("score").getAsInt(), score.get("signed_days").getAsInt(), 0});
    }

    private JsonElement scoreIndex(Map<String, String> params) {
        JsonObject score = seed.getAsJsonObject(SCORE);
        int[] state = scoreState(params);
        JsonArray dayScores = score.getAsJsonArray("day_scores");
        JsonObject answer = new JsonObject();
        answer.addProperty("score", state[0]);
        answer.addProperty("is_signin", state[2]);
        JsonArray days = new JsonArray();
        for (int i = 0; i < dayScores.size(); i++) {
            JsonObject day = new JsonObject();
            day.addProperty("day", "第" + (i + 1) + "天");
            day.addProperty("score", dayScores.get(i).getAsInt());
            day.addProperty("is_signin", i < state[1] ? 1 : 0);
            days.add(day);
        }
        answer.add("day_arr", days);
        answer.addProperty("progress", state[2] == 1
                ? "已连续签到" + state[1] + "天，明天继续哦"
                : "已连续签到" + state[1] + "天，今天签到可得" + dayScores.get(state[1] % dayScores.size()).getAsInt() + "积分");
        answer.add("notice", score.get("notice"));
        answer.add("adp", score.get("adp"));
        answer.add("record", score.get("record"));
        answer.add("rules", score.get("rules"));
        return answer;
    }

    /** Signs in for today: the day's points are added; a second sign-in the same day is refused. */
    private JsonElement scoreSignIn(Map<String, String> params) {
        int[] state = scoreState(params);
        if (state[2] == 1) {
            throw new ShopApi.ApiError(ShopApi.CODE_TAKEN, "今日已签到");
        }
        JsonArray dayScores = seed.getAsJsonObject(SCORE).getAsJsonArray("day_scores");
        int day = state[1] % dayScores.size();
        int add = dayScores.get(day).getAsInt();
        state[0] += add;
        state[1] = day + 1;
        state[2] = 1;
        JsonObject answer = new JsonObject();
        answer.addProperty("title", "签到成功");
        answer.addProperty("content", "获得" + add + "积分，已连续签到" + state[1] + "天");
        answer.addProperty("add_score", add);
        answer.addProperty("score", state[0]);
        return answer;
    }

    /** A page of the goods of favourites or history, as the app's goods rows (with fp_id, the history record). */
    private JsonElement goodsList(Iterable<String> ids, Map<String, String> params) {
        List<JsonObject> rows = new ArrayList<>();
        Map<String, JsonObject> goodsById = new LinkedHashMap<>();
        api.allGoods().forEach(goods -> goodsById.put(goods.get("id").getAsString(), goods));
        Map<String, String> records = history(params);
        for (String id : ids) {
            JsonObject goods = goodsById.get(id);
            if (goods != null) {
                JsonObject row = goods.deepCopy();
                for (Map.Entry<String, String> record : records.entrySet()) {
                    if (record.getValue().equals(id)) {
                        row.addProperty("fp_id", record.getKey());
                    }
                }
                rows.add(row);
            }
        }
        return api.paged(rows, ShopApi.page(params));
    }

    /** Takes the goods of "ids" (goods ids, comma-joined) out of the favourites. */
    private JsonElement favouriteDelete(Map<String, String> params) {
        favourites(params).keySet().removeAll(ids(params));
        return null;
    }

    /** Takes the records of "ids" (fp_id, comma-joined) out of the history, or all of it with "all". */
    private JsonElement historyDelete(Map<String, String> params) {
        if ("all".equals(params.get("ids"))) {
            history(params).clear();
        } else {
            history(params).keySet().removeAll(ids(params));
        }
        return null;
    }

    private static List<String> ids(Map<String, String> params) {
        String ids = params.getOrDefault("ids", "");
        if (ids.isEmpty()) {
            throw new ShopApi.ApiError(ShopApi.CODE_NOT_FOUND, "未选择商品");
        }
        return Arrays.asList(ids.split(","));
    }
}
