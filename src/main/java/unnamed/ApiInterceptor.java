package unnamed;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.zx.pzhixin.user.UserInfo;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Adds the common parameters (imei, time, version, platform and the RetrofitConfig query params) to
 * every request, in the form body of a form POST and in the query otherwise, and signs all the
 * parameters: token = sign(parameters).
 */
public final class ApiInterceptor implements Interceptor {
    /**
     * The signing key. The real secret is not in the tree: this is a setting of this build, which the
     * server stand-in (stubs/server) shares.
     */
    public static final String SIGN_KEY = "pzhixin-local-sign-key";
    public static final String TOKEN = "token";
    /** Android, as JsBridge.get_params tells the web pages. */
    public static final String PLATFORM = "2";

    /**
     * MD5 (hex) of "k1=v1&k2=v2&...&key=SIGN_KEY" over the parameters in key order, token and null
     * values left out.
     */
    @NotNull
    public static String sign(@NotNull SortedMap<String, String> params) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!TOKEN.equals(entry.getKey()) && entry.getValue() != null) {
                text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        text.append("key=").append(SIGN_KEY);
        return Md5Utils.md5OfString(text.toString());
    }

    @Override
    @NotNull
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // the kept user's token, also for a user the app restored from its preferences
        UserInfo user = UserInfoManager.getInstance().getUserInfo();
        if (user != null && user.getAuthorization() != null) {
            request = request.newBuilder().header("Authorization", user.getAuthorization()).build();
        }
        SortedMap<String, String> params = new TreeMap<>();
        if (request.body() instanceof FormBody) {
            FormBody form = (FormBody) request.body();
            for (int i = 0; i < form.size(); i++) {
                params.put(form.name(i), form.value(i));
            }
            for (Map.Entry<String, String> entry : commonParams().entrySet()) {
                params.putIfAbsent(entry.getKey(), entry.getValue());
            }
            params.remove(TOKEN);
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
            body.add(TOKEN, sign(params));
            request = request.newBuilder().method(request.method(), body.build()).build();
        } else {
            HttpUrl url = request.url();
            for (String name : url.queryParameterNames()) {
                params.put(name, url.queryParameter(name));
            }
            HttpUrl.Builder builder = url.newBuilder().removeAllQueryParameters(TOKEN);
            params.remove(TOKEN);
            for (Map.Entry<String, String> entry : commonParams().entrySet()) {
                if (!params.containsKey(entry.getKey())) {
                    params.put(entry.getKey(), entry.getValue());
                    builder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            builder.addQueryParameter(TOKEN, sign(params));
            request = request.newBuilder().url(builder.build()).build();
        }
        return chain.proceed(request);
    }

    private static Map<String, String> commonParams() {
        Map<String, String> common = new LinkedHashMap<>();
        String imei;
        try {
            imei = PhoneUtils.getIMEI();
        } catch (Exception e) {
            imei = "";
        }
        common.put("imei", imei);
        common.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        common.put("version", AppUtils.getAppVersionName());
        common.put("platform", PLATFORM);
        RetrofitConfig config = RetrofitConfig.getInstance();
        if (config != null) {
            common.putAll(config.getQueryParams());
        }
        return common;
    }
}
