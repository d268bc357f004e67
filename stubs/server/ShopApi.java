/*
 * Stand-in for the app's server, part two: the endpoints, computed from the seed (server/seed.json)
 * and from what the app changed since the start, which is kept in memory. Lists are paged by "page"
 * (from 1) with the seed's page_size, and answer {"list", "hasMore" (1/0), "pagesize"} as PagedList
 * parses. Goods lists filter by "cid" (a category or a sub-category) and sort by "sort":
 * 1 sales, 2 price high to low, 3 price low to high, anything else the seed's order.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

final class ShopApi {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final int CODE_NOT_FOUND = 10002;
    static final int CODE_TAKEN = 10003;
    /** The parameter ApiServer adds after the sign check: who asks (the Authorization header, "" without one). */
    static final String USER = "_user";

    private final JsonObject seed;
    private final int pageSize;
    private final Map<String, Function<Map<String, String>, JsonElement>> routes = new LinkedHashMap<>();
    /** Gifts the app has taken (index/get_gift): they no longer show on the home page. */
    private final Set<String> takenGifts = new HashSet<>();
    /** Which batch of hot keywords goods/search_init shows; "more" moves it on. */
    private int keywordBatch;
    /** What each user changed, by user id and then by name (e.g. MeApi.FAVOURITES, MeApi.HISTORY). */
    private final Map<String, Map<String, Object>> userData = new HashMap<>();
    /** The personal centre's endpoints; the goods detail's goods/fav and goods/item use its favourites and history. */
    final MeApi me;
    /** The users and their logins; user/index answers the logged-in user's profile from it. */
    final AccountApi account;
    /** The earnings, money and fans; ud/invite counts the user's fans from it. */
    final EarningsApi earnings;
    /** The message of a successful answer, by path: for the actions whose message the app shows. */
    private final Map<String, String> messages = new HashMap<>();

    ShopApi(String baseUrl) throws IOException {
        seed = new JsonParser().parse(readSeed("seed.json").replace("{base}", baseUrl)).getAsJsonObject();
        pageSize = seed.get("page_size").getAsInt();
        routes.put("index/config", this::config);
        routes.put("index/start", this::start);
        routes.put("index/get_gift", this::getGift);
        routes.put("goods/get_list", this::goodsList);
        routes.put("goods/guess_like", this::guessLike);
        routes.put("goods/search_init", this::searchInit);
        // The endpoints of the other parts, each in its own file, registering through route().
        me = new MeApi(this);
        new HomeApi(this);
        new CatalogApi(this);
        account = new AccountApi(this, baseUrl);
        earnings = new EarningsApi(this);
        new GoodsApi(this, baseUrl);
    }

    /** Adds an endpoint: path (without the leading /) answered by handler from the request's parameters. */
    void route(String path, Function<Map<String, String>, JsonElement> handler) {
        routes.put(path, handler);
    }

    /** Adds an endpoint that answers with a message the user can read. */
    void route(String path, String message, Function<Map<String, String>, JsonElement> handler) {
        route(path, handler);
        messages.put(path, message);
    }

    /** The message of a successful answer of path; none ("") where the app has its own text or shows none. */
    String message(String path) {
        return messages.getOrDefault(path, "");
    }

    JsonObject seed() {
        return seed;
    }

    /** The asking user's data of that name, made by create on first use. */
    @SuppressWarnings("unchecked")
    <T> T userData(Map<String, String> params, String name, Supplier<T> create) {
        JsonObject user = account.user(params);
        return (T) userData.computeIfAbsent(user != null ? user.get("id").getAsString() : "", id -> new HashMap<>())
                .computeIfAbsent(name, key -> create.get());
    }

    /** A seed file of the server, server/<name> on the class path (the build copies stubs/server/*.json there). */
    static String readSeed(String name) {
        try (InputStream in = ShopApi.class.getClassLoader().getResourceAsStream("server/" + name)) {
            if (in == null) {
                throw new IOException("server/" + name + " is not on the class path");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    boolean has(String path) {
        return routes.containsKey(path);
    }

    /** Answers the endpoint; those of a user's own data (user/*, ud/*, score/*, goods/fav) only to a logged-in user. */
    synchronized JsonElement call(String path, Map<String, String> params) {
        if (path.startsWith("user/") || path.startsWith("ud/") || path.startsWith("score/") || path.equals("goods/fav")) {
            account.me(params);
        }
        return routes.get(path).apply(params);
    }

    /** The H5 page of the seed's "pages", or null. */
    String page(String name) {
        JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(name);
        if (page == null) {
            return null;
        }
        String title = page.get("title").getAsString();
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><p>" + page.get("body").getAsString() + "</p></body></html>";
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    // ---- endpoints

    /** The app's configuration: the seed's config, the category tree as "cats" and the server time. */
    private JsonElement config(Map<String, String> params) {
        JsonObject config = seed.getAsJsonObject("config").deepCopy();
        config.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonArray cats = new JsonArray();
        for (JsonElement category : seed.getAsJsonArray("categories")) {
            JsonObject cat = category.getAsJsonObject().deepCopy();
            cat.remove("slides");
            cats.add(cat);
        }
        config.add("cats", cats);
        return config;
    }

    /**
     * The home page. Page 1 holds every section: slides, menu categories, notices, ads, the ranking
     * (best-selling goods), the gifts not yet taken and the day's recommendation; a later page holds the
     * recommendation's next goods only (an empty list at the end).
     */
    private JsonElement start(Map<String, String> params) {
        int page = page(params);
        JsonObject home = seed.getAsJsonObject("home");
        JsonObject answer = new JsonObject();
        List<JsonObject> goods = allGoods();
        if (page == 1) {
            answer.add("slides", home.get("slides"));
            answer.add("categories", home.get("categories"));
            answer.add("notices", home.get("notices"));
            answer.add("ads", home.get("ads"));
            JsonObject ranking = home.getAsJsonObject("ranking").deepCopy();
            List<JsonObject> best = sorted(goods, "1");
            ranking.add("list", array(best.subList(0, Math.min(ranking.remove("size").getAsInt(), best.size()))));
            answer.add("ranking", ranking);
            JsonArray gifts = new JsonArray();
            for (JsonElement gift : seed.getAsJsonArray("gifts")) {
                if (!takenGifts.contains(gift.getAsJsonObject().get("id").getAsString())) {
                    gifts.add(gift);
                }
            }
            answer.add("gifts", gifts);
        }
        JsonObject recommend = home.getAsJsonObject("day_recommend").deepCopy();
        recommend.add("list", array(slice(goods, page)));
        recommend.addProperty("pagesize", pageSize);
        answer.add("day_recommend", recommend);
        return answer;
    }

    /** Takes a gift: it is answered once; then it is taken and leaves the home page. */
    private JsonElement getGift(Map<String, String> params) {
        String id = params.getOrDefault("id", "");
        for (JsonElement gift : seed.getAsJsonArray("gifts")) {
            if (gift.getAsJsonObject().get("id").getAsString().equals(id)) {
                if (!takenGifts.add(id)) {
                    throw new ApiError(CODE_TAKEN, "礼包已领取");
                }
                return gift;
            }
        }
        throw new ApiError(CODE_NOT_FOUND, "礼包不存在");
    }

    /** Goods of a category or sub-category ("cid"; all goods without one); page 1 of a category also has its "slides". */
    private JsonElement goodsList(Map<String, String> params) {
        String cid = params.getOrDefault("cid", "");
        List<String> cids = new ArrayList<>();
        JsonObject category = null;
        for (JsonElement element : seed.getAsJsonArray("categories")) {
            JsonObject cat = element.getAsJsonObject();
            boolean whole = cat.get("id").getAsString().equals(cid);
            if (whole) {
                category = cat;
            }
            for (JsonElement sub : cat.getAsJsonArray("subs")) {
                String subId = sub.getAsJsonObject().get("id").getAsString();
                if (whole || subId.equals(cid)) {
                    cids.add(subId);
                }
            }
        }
        if (!cid.isEmpty() && cids.isEmpty()) {
            throw new ApiError(CODE_NOT_FOUND, "分类不存在");
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject item : allGoods()) {
            if (cid.isEmpty() || cids.contains(item.get("cid").getAsString())) {
                goods.add(item);
            }
        }
        JsonObject answer = paged(sorted(goods, params.get("sort")), page(params));
        if (category != null && page(params) == 1) {
            answer.add("slides", category.get("slides"));
        }
        return answer;
    }

    private JsonElement guessLike(Map<String, String> params) {
        return paged(sorted(allGoods(), params.get("sort")), page(params));
    }

    /** Hot keywords, one batch at a time ("more" = 1 gives the next batch), and the banner ("more" = 0). */
    private JsonElement searchInit(Map<String, String> params) {
        JsonObject search = seed.getAsJsonObject("search");
        JsonArray keywords = search.getAsJsonArray("hot_keywords");
        int batchSize = seed.get("search_batch_size").getAsInt();
        int batches = (keywords.size() + batchSize - 1) / batchSize;
        boolean more = "1".equals(params.get("more"));
        keywordBatch = more ? (keywordBatch + 1) % batches : 0;
        JsonArray batch = new JsonArray();
        for (int i = keywordBatch * batchSize; i < Math.min(keywords.size(), (keywordBatch + 1) * batchSize); i++) {
            batch.add(keywords.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("keywords", batch);
        if (!more) {
            answer.add("banner", search.get("banner"));
        }
        return answer;
    }

    // ---- goods and pages

    /**
     * The goods as the app reads them: price is the price after the coupon (org_price - coupon_amount,
     * also given as coupon_price), income the commission on it (price * rate %).
     */
    List<JsonObject> allGoods() {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("goods")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            BigDecimal orgPrice = item.get("org_price").getAsBigDecimal();
            BigDecimal coupon = item.get("coupon_amount").getAsBigDecimal();
            BigDecimal price = orgPrice.subtract(coupon).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
            BigDecimal income = price.multiply(item.remove("rate").getAsBigDecimal())
                    .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            item.addProperty("org_price", orgPrice.setScale(2, RoundingMode.HALF_UP).toPlainString());
            item.addProperty("coupon_amount", coupon.stripTrailingZeros().toPlainString());
            item.addProperty("price", price.toPlainString());
            item.addProperty("coupon_price", price.toPlainString());
            item.addProperty("income", income.toPlainString());
            goods.add(item);
        }
        return goods;
    }

    static List<JsonObject> sorted(List<JsonObject> goods, String sort) {
        List<JsonObject> result = new ArrayList<>(goods);
        Comparator<JsonObject> byPrice = Comparator.comparing(item -> item.get("price").getAsBigDecimal());
        if ("1".equals(sort)) {
            result.sort(Comparator.comparing((JsonObject item) -> item.get("sales").getAsInt()).reversed());
        } else if ("2".equals(sort)) {
            result.sort(byPrice.reversed());
        } else if ("3".equals(sort)) {
            result.sort(byPrice);
        }
        return result;
    }

    static int page(Map<String, String> params) {
        try {
            return Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private List<JsonObject> slice(List<JsonObject> items, int page) {
        int from = Math.min(items.size(), (page - 1) * pageSize);
        return items.subList(from, Math.min(items.size(), from + pageSize));
    }

    JsonObject paged(List<JsonObject> items, int page) {
        JsonObject answer = new JsonObject();
        answer.add("list", array(slice(items, page)));
        answer.addProperty("hasMore", page * pageSize < items.size() ? 1 : 0);
        answer.addProperty("pagesize", pageSize);
        return answer;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
