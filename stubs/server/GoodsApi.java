/*
 * Stand-in for the app's server, the goods detail part: the detail of one goods with its related goods
 * (goods/item, with what buying saves as save_price; it also goes into the user's history), the
 * user's favourites (goods/fav toggles; history and favourites are MeApi's), the coupon link of a
 * purchase (goods/get_coupon), the share template (goods/share) and the Taobao account bind
 * (user/tb_bind, user/tb_unbind). The detail is made from the goods of the seed; each user's bind is
 * kept in memory. Buying and sharing need the bind: without it goods/get_coupon and goods/share
 * answer CODE_TB_AUTH.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

final class GoodsApi {
    static final int CODE_TB_AUTH = 10004;
    static final int CODE_BAD_CODE = 10005;
    static final String TB_NICK = "淘宝用户";
    private static final int RELATED = 6;

    /** The user data name of the Taobao bind: a one-element array, true when bound. */
    private static final String TB_BOUND = "tb_bound";

    private final ShopApi shop;
    private final String baseUrl;

    GoodsApi(ShopApi shop, String baseUrl) {
        this.shop = shop;
        this.baseUrl = baseUrl;
        shop.route("goods/item", this::item);
        shop.route("goods/fav", this::fav);
        shop.route("goods/get_coupon", this::coupon);
        shop.route("goods/share", this::share);
        shop.route("user/tb_bind", this::tbBind);
        shop.route("user/tb_unbind", this::tbUnbind);
    }

    /** {"row": the detail, "rel_goods": up to six goods, those of the same category first}. */
    private JsonElement item(Map<String, String> params) {
        List<JsonObject> goods = shop.allGoods();
        JsonObject item = find(goods, params);
        String id = item.get("id").getAsString();
        String img = item.get("img").getAsString();
        JsonObject row = item.deepCopy();
        JsonArray banners = new JsonArray();
        JsonArray slides = new JsonArray();
        JsonArray details = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            banners.add(i == 1 ? img : image("goods_" + id + "_" + i));
            slides.add(image("goods_" + id + "_" + i + "_large"));
            details.add(image("goods_" + id + "_detail_" + i));
        }
        row.add("banners", banners);
        row.add("slides", slides);
        row.add("detail_images", details);
        row.addProperty("desc", "精选好物，品质保证，领券下单更划算。");
        // what buying saves: the coupon and the reward
        row.addProperty("save_price", item.get("coupon_amount").getAsBigDecimal().add(item.get("income").getAsBigDecimal())
                .setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        row.addProperty("coupon_condition", "满" + item.get("org_price").getAsBigDecimal().intValue() + "元可用");
        row.addProperty("coupon_start", "2026.12.01");
        row.addProperty("coupon_end", "2026.12.31");
        JsonObject levelUp = new JsonObject();
        levelUp.addProperty("title", "升级会员，本单奖励翻倍");
        levelUp.addProperty("know_text", "去了解");
        levelUp.addProperty("url_schema", "/member");
        row.add("level_up", levelUp);
        boolean tmall = item.get("shop_type").getAsInt() == 1;
        row.addProperty("shop_name", tmall ? "品品天猫旗舰店" : "品品淘宝小店");
        row.addProperty("shop_logo", image(tmall ? "shop_tmall" : "shop_taobao"));
        row.addProperty("composite_score", tmall ? "4.9" : "4.7");
        JsonArray scores = new JsonArray();
        scores.add(score("宝贝描述", tmall ? 4.9 : 4.7, 1));
        scores.add(score("卖家服务", tmall ? 4.8 : 4.6, 0));
        scores.add(score("物流服务", tmall ? 4.8 : 3.9, -1));
        row.add("scores", scores);
        // the favourites and the history are a logged-in user's
        boolean loggedIn = shop.account.user(params) != null;
        row.addProperty("is_fav", loggedIn && shop.me.isFavourite(params) ? 1 : 0);
        if (loggedIn) {
            shop.me.addHistory(params);
        }

        JsonArray related = new JsonArray();
        String cid = item.get("cid").getAsString();
        for (int pass = 0; pass < 2; pass++) {
            for (JsonObject other : goods) {
                boolean sameCategory = other.get("cid").getAsString().equals(cid);
                if (related.size() < RELATED && !other.get("id").getAsString().equals(id)
                        && sameCategory == (pass == 0)) {
                    related.add(other);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("row", row);
        answer.add("rel_goods", related);
        return answer;
    }

    /** Adds the goods to the favourites, or takes it out when it is there: {"is_fav": 1|0}. */
    private JsonElement fav(Map<String, String> params) {
        find(shop.allGoods(), params);
        JsonObject answer = new JsonObject();
        answer.addProperty("is_fav", shop.me.toggleFavourite(params) ? 1 : 0);
        return answer;
    }

    /** The coupon link of the goods and its share code; needs the Taobao bind. */
    private JsonElement coupon(Map<String, String> params) {
        requireTbBound(params);
        JsonObject item = find(shop.allGoods(), params);
        JsonObject answer = new JsonObject();
        answer.addProperty("coupon_url", couponUrl(item));
        answer.addProperty("tkl", tkl(item));
        return answer;
    }

    /** The share template: texts, prices, the share code and link, the cover and the pictures. */
    private JsonElement share(Map<String, String> params) {
        requireTbBound(params);
        JsonObject item = find(shop.allGoods(), params);
        String id = item.get("id").getAsString();
        JsonObject answer = new JsonObject();
        answer.add("id", item.get("id"));
        answer.add("item_id", item.get("item_id"));
        answer.add("shop_type", item.get("shop_type"));
        answer.addProperty("income", "预计收益 ￥" + item.get("income").getAsString());
        answer.add("title", item.get("title"));
        answer.addProperty("desc", item.get("title").getAsString() + "，券后仅需" + item.get("price").getAsString() + "元！");
        answer.add("org_price", item.get("org_price"));
        answer.add("coupon_price", item.get("coupon_price"));
        answer.add("coupon_amount", item.get("coupon_amount"));
        answer.add("commission", item.get("income"));
        answer.addProperty("commission_label", "【奖励】");
        answer.addProperty("tkl", tkl(item));
        answer.addProperty("invite_text", "下载品品，填写邀请码 PP8888 领新人礼包");
        answer.addProperty("link", couponUrl(item));
        answer.add("cover", item.get("img"));
        JsonArray images = new JsonArray();
        JsonArray slides = new JsonArray();
        for (int i = 2; i <= 3; i++) {
            images.add(image("goods_" + id + "_" + i));
            slides.add(image("goods_" + id + "_" + i + "_large"));
        }
        answer.add("images", images);
        answer.add("slides", slides);
        JsonArray qrText = new JsonArray();
        qrText.add("长按识别二维码");
        qrText.add("领券购买更优惠");
        answer.add("qrcode_text", qrText);
        return answer;
    }

    /** Binds the Taobao account of the authorisation code: {"tb_nickname"}. */
    private JsonElement tbBind(Map<String, String> params) {
        if (params.getOrDefault("code", "").isEmpty()) {
            throw new ShopApi.ApiError(CODE_BAD_CODE, "授权码无效");
        }
        tbBound(params)[0] = true;
        JsonObject answer = new JsonObject();
        answer.addProperty("tb_nickname", TB_NICK);
        return answer;
    }

    private JsonElement tbUnbind(Map<String, String> params) {
        tbBound(params)[0] = false;
        return JsonNull.INSTANCE;
    }

    private boolean[] tbBound(Map<String, String> params) {
        return shop.userData(params, TB_BOUND, () -> new boolean[1]);
    }

    private void requireTbBound(Map<String, String> params) {
        if (!tbBound(params)[0]) {
            throw new ShopApi.ApiError(CODE_TB_AUTH, "请先授权淘宝账号");
        }
    }

    /** The goods of "id", else of "item_id". */
    private static JsonObject find(List<JsonObject> goods, Map<String, String> params) {
        String id = params.getOrDefault("id", "");
        String itemId = params.getOrDefault("item_id", "");
        for (JsonObject item : goods) {
            if ((!id.isEmpty() && item.get("id").getAsString().equals(id))
                    || (!itemId.isEmpty() && item.get("item_id").getAsString().equals(itemId))) {
                return item;
            }
        }
        throw new ShopApi.ApiError(ShopApi.CODE_NOT_FOUND, "商品不存在");
    }

    private String image(String name) {
        return baseUrl + "img/" + name + ".png";
    }

    private static JsonObject score(String text, double value, int level) {
        JsonObject score = new JsonObject();
        score.addProperty("text", text);
        score.addProperty("val", value);
        score.addProperty("level", level);
        return score;
    }

    private static String couponUrl(JsonObject item) {
        return "https://uland.taobao.com/coupon/edetail?itemId=" + item.get("item_id").getAsString();
    }

    private static String tkl(JsonObject item) {
        return "￥PP" + item.get("item_id").getAsString().substring(6) + "￥";
    }
}
