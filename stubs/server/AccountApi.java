/*
 * Stand-in for the app's server, the account's endpoints: SMS codes
 * (sent through SmsGateway), phone and WeChat login, binding a phone or an inviter, the profile, the
 * phone number, the pay password, the WeChat binding, deleting the account and the shipping
 * addresses. Users come from server/account-seed.json and from the logins, kept in memory; a login
 * answers the user with its "authorization" token, which the app sends back in the Authorization
 * header (ShopApi.USER) to say who asks. A WeChat auth code stands for a WeChat account: its openid
 * is the code itself (the WeChat stand-in answers with such a code).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class AccountApi {
    static final int CODE_LOGIN = 401;
    static final int CODE_BAD_PHONE = 10010;
    static final int CODE_BAD_CODE = 10011;
    static final int CODE_BAD_INPUT = 10012;
    /** auth/code types: 1 login, 2 bind a phone to a WeChat, 3 a new phone number, 4 the user's identity. */
    static final String TYPE_LOGIN = "1";
    static final String TYPE_BIND = "2";
    static final String TYPE_NEW_PHONE = "3";
    static final String TYPE_IDENTITY = "4";

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private final ShopApi api;
    private final String baseUrl;
    /** The users by id, in the order they came. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** Whose each token is: token to user id. */
    private final Map<String, String> tokens = new HashMap<>();
    /** The codes sent and not yet used: "type:tel" to code. */
    private final Map<String, String> codes = new HashMap<>();
    /** WeChat accounts waiting for a phone (auth/wechat_login to auth/bind): bind key to WeChat info. */
    private final Map<String, JsonObject> pendingWx = new HashMap<>();
    /** Region names by code, for the addresses' "pcas" text. */
    private final Map<String, String> regions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 100;
    private int nextAddress = 100;

    AccountApi(ShopApi api, String baseUrl) {
        this.api = api;
        this.baseUrl = baseUrl;
        JsonObject seed = new JsonParser().parse(ShopApi.readSeed("account-seed.json").replace("{base}", baseUrl)).getAsJsonObject();
        for (JsonElement user : seed.getAsJsonArray("users")) {
            users.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
        }
        readRegions();
        api.route("auth/code", this::code);
        api.route("auth/tel_login", this::telLogin);
        api.route("auth/wechat_login", this::wechatLogin);
        api.route("auth/bind", "验证成功", this::bind);
        api.route("auth/logout", "账号已注销", this::deleteAccount);
        api.route("user/setting", this::setting);
        api.route("user/modify_tel", this::modifyTel);
        api.route("user/modify_ppwd", this::modifyPayPassword);
        api.route("user/bind_wx", this::bindWx);
        api.route("user/unbind_wx", this::unbindWx);
        api.route("ud/addr", this::addresses);
        api.route("ud/addr_opt", this::addressOpt);
        api.route("ud/addr_info", this::addressInfo);
    }

    /** The app's region file (the picker's), read from the project when it is there. */
    private void readRegions() {
        Path file = Paths.get("src", "main", "res", "raw", "address_regions.csv");
        if (!Files.exists(file)) {
            return;
        }
        try {
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                String[] parts = line.trim().split(",", 3);
                if (parts.length == 3 && !line.startsWith("#")) {
                    regions.put(parts[0], parts[2]);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- helpers

    /** The user asking (by the Authorization header), or null when nobody is logged in. */
    JsonObject user(Map<String, String> params) {
        String id = tokens.get(params.getOrDefault(ShopApi.USER, ""));
        return id != null ? users.get(id) : null;
    }

    /** The user asking, or an error asking to log in. */
    JsonObject me(Map<String, String> params) {
        JsonObject user = user(params);
        if (user == null) {
            throw new ShopApi.ApiError(CODE_LOGIN, "请先登录");
        }
        return user;
    }

    /** The inviter the asking user bound, as the fans screen shows it (f_row), or null before one is bound. */
    JsonObject inviter(Map<String, String> params) {
        JsonObject me = me(params);
        if (me.get("inviter_status").getAsInt() != 1) {
            return null;
        }
        for (JsonObject user : users.values()) {
            if (string(user, "icode").equalsIgnoreCase(string(me, "inviter_code"))) {
                JsonObject row = new JsonObject();
                row.addProperty("title", "我的邀请人");
                row.add("nickname", user.get("nickname"));
                row.add("icon", user.get("avatar"));
                row.add("wx", user.get("wechat"));
                return row;
            }
        }
        return null;
    }

    private JsonObject userByTel(String tel) {
        for (JsonObject user : users.values()) {
            if (tel.equals(string(user, "tel"))) {
                return user;
            }
        }
        return null;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String param(Map<String, String> params, String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    private static void checkPhone(String tel) {
        if (!PHONE.matcher(tel).matches()) {
            throw new ShopApi.ApiError(CODE_BAD_PHONE, "手机号格式不正确");
        }
    }

    /** Checks the code sent to tel for type; a used code is dropped. */
    void checkCode(String type, String tel, String code, boolean use) {
        String sent = codes.get(type + ":" + tel);
        if (sent == null || !sent.equals(code)) {
            throw new ShopApi.ApiError(CODE_BAD_CODE, "验证码错误");
        }
        if (use) {
            codes.remove(type + ":" + tel);
        }
    }

    /** The user as the app reads it (UserInfo), with a new token when login is true. */
    private JsonObject answer(JsonObject user, boolean login) {
        JsonObject copy = user.deepCopy();
        copy.remove("addresses");
        copy.remove("icode");
        copy.remove("pay_password");
        copy.remove("token");
        if (login) {
            String token = "tok-" + Long.toHexString(random.nextLong());
            tokens.put(token, string(user, "id"));
            user.addProperty("token", token);
        }
        copy.addProperty("authorization", string(user, "token"));
        return copy;
    }

    private JsonObject newUser(String tel) {
        String id = String.valueOf(nextUser++);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("nickname", "品品用户" + tel.substring(tel.length() - 4));
        user.addProperty("avatar", baseUrl + "img/avatar_" + id + ".png");
        user.addProperty("birthday", "");
        user.addProperty("sex", 0);
        user.addProperty("wechat", "");
        user.addProperty("reg_time", new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        user.addProperty("intro", "");
        user.addProperty("description", "");
        user.addProperty("tel", tel);
        user.addProperty("tb_bind", 0);
        user.add("tb_nickname", JsonNull.INSTANCE);
        user.addProperty("wx_bind", 0);
        user.add("wx", JsonNull.INSTANCE);
        user.add("wx_info", JsonNull.INSTANCE);
        // 2: no inviter yet, the app asks for one after the first login
        user.addProperty("inviter_status", 2);
        user.add("inviter_code", JsonNull.INSTANCE);
        user.addProperty("icode", String.format("PZX%03d", Integer.parseInt(id)));
        user.add("addresses", new JsonArray());
        users.put(id, user);
        return user;
    }

    private static JsonObject wxInfo(String code) {
        JsonObject info = new JsonObject();
        info.addProperty("openid", code);
        info.addProperty("nickname", "微信用户" + (code.length() > 4 ? code.substring(code.length() - 4) : code));
        info.addProperty("avatar", "");
        return info;
    }

    private JsonObject userByWx(String openid) {
        for (JsonObject user : users.values()) {
            if (openid.equals(string(user, "wx"))) {
                return user;
            }
        }
        return null;
    }

    private static void bindWx(JsonObject user, JsonObject info) {
        user.addProperty("wx_bind", 1);
        user.addProperty("wx", info.get("openid").getAsString());
        user.add("wx_info", info);
    }

    // ---- auth

    /**
     * Sends a code (tel, or the user's own phone for type 4), or with "code" checks one of type 4
     * (the user's identity) without using it up.
     */
    private JsonElement code(Map<String, String> params) {
        String type = param(params, "type");
        String code = param(params, "code");
        String tel = param(params, "tel");
        if (TYPE_IDENTITY.equals(type)) {
            tel = string(me(params), "tel");
            if (!code.isEmpty()) {
                checkCode(type, tel, code, false);
                return JsonNull.INSTANCE;
            }
        }
        checkPhone(tel);
        if (TYPE_NEW_PHONE.equals(type) && userByTel(tel) != null) {
            throw new ShopApi.ApiError(ShopApi.CODE_TAKEN, "该手机号已注册");
        }
        String sent = String.format("%06d", random.nextInt(1000000));
        codes.put(type + ":" + tel, sent);
        SmsGateway.send(tel, sent);
        return JsonNull.INSTANCE;
    }

    /** Logs in with a phone and its code (type 1, or 2 after auth/bind with the WeChat's bind_key). */
    private JsonElement telLogin(Map<String, String> params) {
        String tel = param(params, "tel");
        String bindKey = param(params, "bind_key");
        checkPhone(tel);
        JsonObject wx = bindKey.isEmpty() ? null : pendingWx.get(bindKey);
        checkCode(wx != null ? TYPE_BIND : TYPE_LOGIN, tel, param(params, "code"), true);
        JsonObject user = userByTel(tel);
        if (user == null) {
            user = newUser(tel);
        }
        if (wx != null) {
            pendingWx.remove(bindKey);
            bindWx(user, wx);
        }
        return answer(user, true);
    }

    /** Logs in the user of a WeChat, or answers a bind key when no user has that WeChat yet. */
    private JsonElement wechatLogin(Map<String, String> params) {
        String code = param(params, "code");
        if (code.isEmpty()) {
            throw new ShopApi.ApiError(CODE_BAD_INPUT, "微信授权失败");
        }
        JsonObject answer = new JsonObject();
        JsonObject user = userByWx(code);
        if (user != null) {
            answer.add("user", answer(user, true));
            answer.add("bind_key", JsonNull.INSTANCE);
        } else {
            String bindKey = "bk-" + Long.toHexString(random.nextLong());
            pendingWx.put(bindKey, wxInfo(code));
            answer.add("user", JsonNull.INSTANCE);
            answer.addProperty("bind_key", bindKey);
        }
        return answer;
    }

    /**
     * With "icode": the inviter of that invite code (step 1) or binding them to the user (step 2).
     * Else a phone for a WeChat waiting to bind (tel, code of type 2, bind_key): the code stays for
     * auth/tel_login.
     */
    private JsonElement bind(Map<String, String> params) {
        if (params.containsKey("icode")) {
            return bindInviter(params);
        }
        String tel = param(params, "tel");
        checkPhone(tel);
        if (!pendingWx.containsKey(param(params, "bind_key"))) {
            throw new ShopApi.ApiError(CODE_BAD_INPUT, "微信授权已过期，请重新登录");
        }
        checkCode(TYPE_BIND, tel, param(params, "code"), false);
        return new JsonPrimitive(tel);
    }

    private JsonElement bindInviter(Map<String, String> params) {
        JsonObject me = me(params);
        String icode = param(params, "icode");
        JsonObject inviter = null;
        for (JsonObject user : users.values()) {
            if (icode.equalsIgnoreCase(string(user, "icode"))) {
                inviter = user;
            }
        }
        if (inviter == null) {
            throw new ShopApi.ApiError(ShopApi.CODE_NOT_FOUND, "邀请码不存在");
        }
        boolean valid = inviter != me && me.get("inviter_status").getAsInt() != 1;
        if ("2".equals(param(params, "step"))) {
            if (!valid) {
                throw new ShopApi.ApiError(CODE_BAD_INPUT, "无法绑定该邀请人");
            }
            me.addProperty("inviter_status", 1);
            me.addProperty("inviter_code", string(inviter, "icode"));
            return answer(me, false);
        }
        String tel = string(inviter, "tel");
        JsonObject entity = new JsonObject();
        entity.addProperty("nickname", string(inviter, "nickname"));
        entity.addProperty("tel", tel.substring(0, 3) + "****" + tel.substring(7));
        entity.addProperty("c_time", string(inviter, "reg_time"));
        entity.addProperty("icon", string(inviter, "avatar"));
        entity.addProperty("is_valid", valid ? 1 : 0);
        entity.addProperty("text", inviter == me ? "不能绑定自己" : valid ? "确定绑定" : "已绑定邀请人");
        return entity;
    }

    /** Deletes the asking user's account. */
    private JsonElement deleteAccount(Map<String, String> params) {
        JsonObject me = me(params);
        users.remove(string(me, "id"));
        tokens.values().removeIf(id -> id.equals(string(me, "id")));
        return JsonNull.INSTANCE;
    }

    // ---- user

    /** One profile field: type 1 nickname, 2 avatar (Base64 JPEG), 3 intro, 4 WeChat id, 5 sex, 6 birthday. */
    private JsonElement setting(Map<String, String> params) {
        JsonObject me = me(params);
        String value = param(params, "val");
        switch (param(params, "type")) {
            case "1":
                if (value.isEmpty()) {
                    throw new ShopApi.ApiError(CODE_BAD_INPUT, "昵称不能为空");
                }
                me.addProperty("nickname", value);
                break;
            case "2":
                me.addProperty("avatar", baseUrl + "img/avatar_" + string(me, "id") + "_" + Integer.toHexString(value.hashCode()) + ".png");
                break;
            case "3":
                me.addProperty("intro", value);
                break;
            case "4":
                me.addProperty("wechat", value);
                break;
            case "5":
                if (!value.equals("1") && !value.equals("2")) {
                    throw new ShopApi.ApiError(CODE_BAD_INPUT, "性别不正确");
                }
                me.addProperty("sex", Integer.parseInt(value));
                break;
            case "6":
                me.addProperty("birthday", value);
                break;
            default:
                throw new ShopApi.ApiError(CODE_BAD_INPUT, "未知的设置");
        }
        return answer(me, false);
    }

    /** A new phone: the identity code (type 4) and the new number's code (type 3). */
    private JsonElement modifyTel(Map<String, String> params) {
        JsonObject me = me(params);
        String tel = param(params, "tel");
        checkPhone(tel);
        checkCode(TYPE_IDENTITY, string(me, "tel"), param(params, "code"), false);
        checkCode(TYPE_NEW_PHONE, tel, param(params, "code_new"), true);
        codes.remove(TYPE_IDENTITY + ":" + string(me, "tel"));
        me.addProperty("tel", tel);
        return answer(me, false);
    }

    /** The pay password (val, 6 characters or more) after the identity code (type 4). */
    private JsonElement modifyPayPassword(Map<String, String> params) {
        JsonObject me = me(params);
        String password = param(params, "val");
        if (password.length() < 6) {
            throw new ShopApi.ApiError(CODE_BAD_INPUT, "支付密码至少6位");
        }
        checkCode(TYPE_IDENTITY, string(me, "tel"), param(params, "code"), true);
        me.addProperty("pay_password", password);
        return JsonNull.INSTANCE;
    }

    private JsonElement bindWx(Map<String, String> params) {
        JsonObject me = me(params);
        String code = param(params, "code");
        JsonObject other = userByWx(code);
        if (other != null && other != me) {
            throw new ShopApi.ApiError(ShopApi.CODE_TAKEN, "该微信已绑定其他账号");
        }
        bindWx(me, wxInfo(code));
        return answer(me, false);
    }

    /** Unbinds the WeChat after the identity code (type 4). */
    private JsonElement unbindWx(Map<String, String> params) {
        JsonObject me = me(params);
        checkCode(TYPE_IDENTITY, string(me, "tel"), param(params, "code"), true);
        me.addProperty("wx_bind", 0);
        me.add("wx", JsonNull.INSTANCE);
        me.add("wx_info", JsonNull.INSTANCE);
        return JsonNull.INSTANCE;
    }

    // ---- addresses

    private JsonArray addressList(JsonObject me) {
        if (!me.has("addresses")) {
            me.add("addresses", new JsonArray());
        }
        return me.getAsJsonArray("addresses");
    }

    private JsonObject address(JsonObject me, String id) {
        for (JsonElement address : addressList(me)) {
            if (id.equals(string(address.getAsJsonObject(), "id"))) {
                return address.getAsJsonObject();
            }
        }
        throw new ShopApi.ApiError(ShopApi.CODE_NOT_FOUND, "地址不存在");
    }

    /** The address as the app reads it, with its regions' names as "pcas". */
    private JsonObject withPcas(JsonObject address) {
        JsonObject copy = address.deepCopy();
        StringBuilder pcas = new StringBuilder();
        for (String name : new String[] {"prov_id", "city_id", "area_id", "street_id"}) {
            String code = string(address, name);
            if (code != null && !code.isEmpty()) {
                pcas.append(regions.getOrDefault(code, code)).append(' ');
            }
        }
        copy.addProperty("pcas", pcas.toString());
        return copy;
    }

    /** The user's addresses, the default first. */
    private JsonElement addresses(Map<String, String> params) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement address : addressList(me(params))) {
            JsonObject item = withPcas(address.getAsJsonObject());
            if (item.get("is_def").getAsInt() == 1) {
                list.add(0, item);
            } else {
                list.add(item);
            }
        }
        return api.paged(list, ShopApi.page(params));
    }

    /** act "def" makes the address the default; "del" deletes it. */
    private JsonElement addressOpt(Map<String, String> params) {
        JsonObject me = me(params);
        JsonObject address = address(me, param(params, "id"));
        switch (param(params, "act")) {
            case "def":
                setDefault(me, address);
                break;
            case "del":
                addressList(me).remove(address);
                break;
            default:
                throw new ShopApi.ApiError(CODE_BAD_INPUT, "未知的操作");
        }
        return JsonNull.INSTANCE;
    }

    private void setDefault(JsonObject me, JsonObject address) {
        for (JsonElement other : addressList(me)) {
            other.getAsJsonObject().addProperty("is_def", 0);
        }
        address.addProperty("is_def", 1);
    }

    /** Without "act": the address of "id" as {detail}; act "save": saves it (id 0 adds one). */
    private JsonElement addressInfo(Map<String, String> params) {
        JsonObject me = me(params);
        if (!"save".equals(param(params, "act"))) {
            JsonObject answer = new JsonObject();
            answer.add("detail", withPcas(address(me, param(params, "id"))));
            return answer;
        }
        String realname = decode(param(params, "realname"));
        String tel = param(params, "tel");
        String detail = decode(param(params, "address"));
        if (realname.isEmpty() || detail.isEmpty() || param(params, "prov_id").isEmpty()) {
            throw new ShopApi.ApiError(CODE_BAD_INPUT, "请填写完整的地址");
        }
        checkPhone(tel);
        String id = param(params, "id");
        JsonObject address;
        if (id.isEmpty() || id.equals("0")) {
            address = new JsonObject();
            address.addProperty("id", String.valueOf(nextAddress++));
            address.addProperty("is_ht", 0);
            address.addProperty("is_def", 0);
            addressList(me).add(address);
        } else {
            address = address(me, id);
        }
        address.addProperty("realname", realname);
        address.addProperty("tel", tel);
        for (String name : new String[] {"prov_id", "city_id", "area_id", "street_id"}) {
            address.addProperty(name, param(params, name));
        }
        address.addProperty("address", detail);
        if ("1".equals(param(params, "is_def")) || addressList(me).size() == 1) {
            setDefault(me, address);
        }
        return JsonNull.INSTANCE;
    }

    /** The app URL-encodes these fields itself before the request encodes them again. */
    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8.name());
        } catch (IOException | IllegalArgumentException e) {
            return value;
        }
    }
}
