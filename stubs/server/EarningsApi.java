/*
 * Stand-in for the app's server, the personal centre's endpoints of the Me tab, earnings, balance,
 * withdrawal, orders and fans, from server/earnings-seed.json. Each user's
 * balance, money records, withdrawals and withdraw account are kept in ShopApi's user data: a
 * withdrawal (ud/cash_do) lowers the balance and shows in the money records and the withdrawals.
 * The pay password, the phone of the withdraw account's code and the inviter are the user's own
 * (AccountApi).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class EarningsApi {
    static final String STATE = "earnings";
    /** ud/cash_do without a withdraw account: the app opens the account screen on this code. */
    static final int CODE_NO_ACCOUNT = 1;
    static final int CODE_MONEY = 10004;
    static final int CODE_PASSWORD = 10005;
    static final int CODE_FORM = 10006;

    /** What one user changed: the balance, the money records (newest first) and the withdraw account. */
    static final class State {
        BigDecimal balance;
        BigDecimal withdrawFinish;
        final List<JsonObject> money = new ArrayList<>();
        String realname = "";
        String alipay = "";
    }

    private final ShopApi api;
    private final JsonObject seed;

    EarningsApi(ShopApi api) {
        this.api = api;
        seed = new JsonParser().parse(ShopApi.readSeed("earnings-seed.json").replace("{base}", baseUrl(api))).getAsJsonObject();
        api.route("user/index", this::userIndex);
        api.route("ud/profit", this::profit);
        api.route("ud/profit_list", this::profitList);
        api.route("ud/money", this::money);
        api.route("ud/cash_init", this::cashInit);
        api.route("ud/cash_do", this::cashDo);
        api.route("ud/cash_list", this::cashList);
        api.route("user/bind_account", this::bindAccount);
        api.route("ud/order_list", this::orderList);
        api.route("ud/fans", this::fans);
    }

    /** The server's address as ShopApi's seed has it (the goods' images start with it). */
    private static String baseUrl(ShopApi api) {
        String img = api.allGoods().get(0).get("img").getAsString();
        return img.substring(0, img.indexOf("img/"));
    }

    private State state(Map<String, String> params) {
        return api.userData(params, STATE, () -> {
            State state = new State();
            state.balance = new BigDecimal(seed.get("balance").getAsString());
            state.withdrawFinish = new BigDecimal(seed.get("withdraw_finish").getAsString());
            for (JsonElement record : seed.getAsJsonArray("money")) {
                state.money.add(record.getAsJsonObject().deepCopy());
            }
            return state;
        });
    }

    // ---- the Me tab

    private JsonElement userIndex(Map<String, String> params) {
        State state = state(params);
        JsonObject answer = seed.getAsJsonObject("user").deepCopy();
        JsonObject user = api.account.me(params);
        // the logged-in user's own profile, under the names of user/index
        String[][] names = {{"nickname", "nickname"}, {"icon", "avatar"}, {"tel", "tel"}, {"icode", "icode"},
                {"reg_time", "reg_time"}, {"intro", "intro"}, {"birthday", "birthday"}, {"gender", "sex"},
                {"wx", "wechat"}, {"bind_wx", "wx_bind"}, {"bind_tb", "tb_bind"}, {"tb_nickname", "tb_nickname"}};
        for (String[] name : names) {
            answer.add(name[0], user.get(name[1]));
        }
        BigDecimal settled = BigDecimal.ZERO;
        BigDecimal pending = BigDecimal.ZERO;
        String today = LocalDate.now().toString();
        for (JsonObject profit : objects(seed.getAsJsonArray("profits"))) {
            BigDecimal reward = new BigDecimal(profit.get("reward").getAsString());
            if (profit.get("settle_date").getAsString().compareTo(today) <= 0) {
                settled = settled.add(reward);
            } else {
                pending = pending.add(reward);
            }
        }
        JsonArray incomes = new JsonArray();
        incomes.add(entry("可提现余额(元)", state.balance.toPlainString(), "my/balance"));
        incomes.add(entry("累计收益(元)", settled.add(pending).toPlainString(), "my/profit"));
        incomes.add(entry("已结算", settled.toPlainString(), "my/profit_detail"));
        incomes.add(entry("待结算", pending.toPlainString(), "my/profit_detail"));
        answer.add("hbtns", incomes);
        answer.add("sbtns", seed.get("sbtns"));
        answer.add("main_menus", seed.get("main_menus"));
        answer.add("games_menus", seed.get("games_menus"));
        answer.add("public_menus", seed.get("public_menus"));
        return answer;
    }

    private static JsonObject entry(String title, String profit, String schema) {
        JsonObject entry = new JsonObject();
        entry.addProperty("title", title);
        entry.addProperty("profit", profit);
        entry.addProperty("url_schema", schema);
        return entry;
    }

    // ---- earnings

    private JsonElement profit(Map<String, String> params) {
        State state = state(params);
        String today = LocalDate.now().toString();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray groups = new JsonArray();
        for (JsonObject type : objects(seed.getAsJsonArray("profit_types"))) {
            BigDecimal settled = BigDecimal.ZERO;
            BigDecimal pending = BigDecimal.ZERO;
            for (JsonObject profit : objects(seed.getAsJsonArray("profits"))) {
                if (profit.get("type").getAsInt() == type.get("id").getAsInt()) {
                    BigDecimal reward = new BigDecimal(profit.get("reward").getAsString());
                    if (profit.get("settle_date").getAsString().compareTo(today) <= 0) {
                        settled = settled.add(reward);
                    } else {
                        pending = pending.add(reward);
                    }
                }
            }
            total = total.add(settled).add(pending);
            JsonArray items = new JsonArray();
            items.add(line("已结算(元)", settled.toPlainString()));
            items.add(line("待结算(元)", pending.toPlainString()));
            JsonObject group = new JsonObject();
            group.addProperty("title", type.get("name").getAsString());
            group.add("items", items);
            groups.add(group);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("money", state.balance.toPlainString());
        answer.addProperty("profit_total", total.toPlainString());
        answer.add("list", groups);
        answer.add("notice", seed.get("profit_notice"));
        return answer;
    }

    private static JsonObject line(String title, String content) {
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("content", content);
        return line;
    }

    /** ud/profit_list: by type (default 1), mine (0 all, 1 mine, 2 the fans') and month "date" (yyyy-MM). */
    private JsonElement profitList(Map<String, String> params) {
        State state = state(params);
        int type = intParam(params, "type", 1);
        int mine = intParam(params, "mine", 0);
        String date = params.getOrDefault("date", "");
        List<JsonObject> items = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject profit : objects(seed.getAsJsonArray("profits"))) {
            if (profit.get("type").getAsInt() == type && (mine == 0 || profit.get("mine").getAsInt() == mine)
                    && profit.get("create_date").getAsString().startsWith(date)) {
                items.add(profit);
                sum = sum.add(new BigDecimal(profit.get("reward").getAsString()));
            }
        }
        JsonObject answer = api.paged(items, ShopApi.page(params));
        answer.addProperty("date", date.isEmpty() ? "全部月份" : date);
        answer.addProperty("account_str", state.alipay.isEmpty() ? "" : "结算账户：支付宝 " + state.alipay);
        answer.addProperty("profit_str", "合计收益(元)：");
        answer.addProperty("sum", sum.toPlainString());
        answer.add("type_arr", seed.get("profit_types"));
        answer.addProperty("type_def", type);
        answer.add("mine_arr", seed.get("profit_mines"));
        answer.addProperty("mine_def", mine);
        return answer;
    }

    // ---- balance and withdrawal

    /** ud/money: the money records by type (0 all, 1 income, 2 withdrawal) and month s_time (yyyy-MM), each with the balance after it. */
    private JsonElement money(Map<String, String> params) {
        State state = state(params);
        int type = intParam(params, "type", 0);
        String month = params.getOrDefault("s_time", "");
        List<JsonObject> items = new ArrayList<>();
        BigDecimal remain = state.balance;
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal withdrawing = BigDecimal.ZERO;
        for (JsonObject record : state.money) {
            JsonObject item = record.deepCopy();
            item.addProperty("remain", remain.toPlainString());
            BigDecimal amount = new BigDecimal(record.get("amount").getAsString());
            remain = remain.subtract(amount);
            if (amount.signum() > 0) {
                income = income.add(amount);
            }
            if ("审核中".equals(record.get("status_str").getAsString())) {
                withdrawing = withdrawing.subtract(amount);
            }
            if ((type == 0 || record.get("type").getAsInt() == type) && record.get("c_time").getAsString().startsWith(month)) {
                items.add(item);
            }
        }
        JsonObject answer = api.paged(items, ShopApi.page(params));
        answer.add("types", seed.get("money_types"));
        answer.add("notices", seed.get("money_notices"));
        answer.addProperty("remain_money", state.balance.toPlainString());
        answer.addProperty("withdraw_finish", state.withdrawFinish.toPlainString());
        answer.addProperty("withdraw_ing", withdrawing.toPlainString());
        answer.addProperty("accumulate", income.toPlainString());
        return answer;
    }

    /** The pay password the user set (user/modify_ppwd), or "" when none was. */
    private String payPassword(Map<String, String> params) {
        JsonElement password = api.account.me(params).get("pay_password");
        return password != null ? password.getAsString() : "";
    }

    private JsonElement cashInit(Map<String, String> params) {
        State state = state(params);
        JsonObject answer = new JsonObject();
        answer.addProperty("account", state.alipay);
        answer.addProperty("money", state.balance.floatValue());
        answer.addProperty("is_check_pwd", payPassword(params).isEmpty() ? 0 : 1);
        return answer;
    }

    /** ud/cash_do: money (yuan) and the pay password pwd; the balance goes down and the withdrawal waits for review. */
    private JsonElement cashDo(Map<String, String> params) {
        State state = state(params);
        if (state.alipay.isEmpty()) {
            throw new ShopApi.ApiError(CODE_NO_ACCOUNT, "请先添加提现账户");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(params.getOrDefault("money", "")).setScale(2, java.math.RoundingMode.DOWN);
        } catch (NumberFormatException e) {
            throw new ShopApi.ApiError(CODE_MONEY, "请输入提现金额");
        }
        if (amount.signum() <= 0 || amount.compareTo(state.balance) > 0) {
            throw new ShopApi.ApiError(CODE_MONEY, "提现金额不能大于可提现余额");
        }
        String payPwd = payPassword(params);
        if (!payPwd.isEmpty() && !payPwd.equals(params.get("pwd"))) {
            throw new ShopApi.ApiError(CODE_PASSWORD, "支付密码错误");
        }
        state.balance = state.balance.subtract(amount);
        JsonObject record = new JsonObject();
        record.addProperty("title", "提现");
        record.addProperty("type", 2);
        record.addProperty("source", 0);
        record.addProperty("amount", amount.negate().toPlainString());
        record.addProperty("c_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        record.addProperty("memo", "支付宝 " + state.alipay);
        record.addProperty("status_str", "审核中");
        state.money.add(0, record);
        JsonObject answer = new JsonObject();
        answer.addProperty("money", state.balance.toPlainString());
        answer.addProperty("tips", "提现申请已提交，预计1-3个工作日到账");
        return answer;
    }

    private JsonElement cashList(Map<String, String> params) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : state(params).money) {
            if (record.get("type").getAsInt() == 2) {
                JsonObject item = record.deepCopy();
                item.addProperty("remain", "");
                items.add(item);
            }
        }
        return api.paged(items, ShopApi.page(params));
    }

    /**
     * user/bind_account: type 0 reads the account and the user's phone; type 1 saves realname and alipay
     * (sent URL-encoded) with the identity code (auth/code type 4) sent to that phone.
     */
    private JsonElement bindAccount(Map<String, String> params) {
        State state = state(params);
        if (intParam(params, "type", 0) == 0) {
            JsonObject answer = new JsonObject();
            answer.addProperty("realname", state.realname);
            answer.addProperty("alipay", state.alipay);
            answer.add("tel", api.account.me(params).get("tel"));
            return answer;
        }
        String realname = URLDecoder.decode(params.getOrDefault("realname", ""), StandardCharsets.UTF_8).trim();
        String alipay = URLDecoder.decode(params.getOrDefault("alipay", ""), StandardCharsets.UTF_8).trim();
        if (realname.isEmpty() || alipay.isEmpty()) {
            throw new ShopApi.ApiError(CODE_FORM, "请填写姓名和支付宝账号");
        }
        if (params.getOrDefault("code", "").isEmpty()) {
            throw new ShopApi.ApiError(CODE_FORM, "请输入验证码");
        }
        api.account.checkCode(AccountApi.TYPE_IDENTITY, api.account.me(params).get("tel").getAsString(), params.get("code"), true);
        state.realname = realname;
        state.alipay = alipay;
        return JsonNull.INSTANCE;
    }

    // ---- orders and fans

    /** ud/order_list: by status (0 all) and mine (1 mine, 2 the fans'). */
    private JsonElement orderList(Map<String, String> params) {
        int status = intParam(params, "status", 0);
        int mine = intParam(params, "mine", 1);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject order : objects(seed.getAsJsonArray("orders"))) {
            if ((status == 0 || order.get("status").getAsInt() == status) && order.get("mine").getAsInt() == mine) {
                items.add(order);
            }
        }
        JsonObject answer = api.paged(items, ShopApi.page(params));
        answer.add("status_arr", seed.get("order_status"));
        answer.addProperty("status_def", status);
        answer.add("mine_arr", seed.get("order_mines"));
        answer.addProperty("mine_def", mine);
        answer.add("notice", seed.get("order_notice"));
        return answer;
    }

    /** ud/fans: by type (1 direct, 2 recommended) sorted by "sort" (1 last login, 2 inviter, 3 fans count). */
    private JsonElement fans(Map<String, String> params) {
        int type = intParam(params, "type", 1);
        List<JsonObject> all = objects(seed.getAsJsonArray("fans"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject fan : all) {
            if (fan.get("type").getAsInt() == type) {
                items.add(fan);
            }
        }
        switch (intParam(params, "sort", 0)) {
            case 1:
                items.sort(Comparator.comparing((JsonObject fan) -> fan.get("l_time").getAsString()).reversed());
                break;
            case 2:
                items.sort(Comparator.comparing((JsonObject fan) -> fan.get("f_nickname").getAsString()));
                break;
            case 3:
                items.sort(Comparator.comparing((JsonObject fan) -> fan.get("f_num").getAsInt()).reversed());
                break;
            default:
                break;
        }
        JsonObject answer = api.paged(items, ShopApi.page(params));
        answer.addProperty("total", all.size());
        answer.addProperty("total_notice", "粉丝总数：" + all.size());
        JsonObject inviter = api.account.inviter(params);
        answer.addProperty("is_bind", inviter != null ? 1 : 0);
        answer.add("f_row", inviter);
        answer.add("type_arr", seed.get("fans_types"));
        answer.addProperty("type_def", type);
        answer.add("notice", seed.get("fans_notice"));
        return answer;
    }

    /** How many fans of that type (1 direct, 2 recommended) the user has. */
    int fansCount(int type) {
        int count = 0;
        for (JsonObject fan : objects(seed.getAsJsonArray("fans"))) {
            count += fan.get("type").getAsInt() == type ? 1 : 0;
        }
        return count;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        array.forEach(element -> objects.add(element.getAsJsonObject()));
        return objects;
    }

    private static int intParam(Map<String, String> params, String name, int fallback) {
        try {
            return Integer.parseInt(params.getOrDefault(name, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
