package server;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.login.fragment.LoginAuthCodeActivity;
import com.zx.pzhixin.module.login.fragment.LoginByPhoneActivity;
import com.zx.pzhixin.user.UserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import unnamed.ApiInterceptor;
import unnamed.ConverterFactory;
import unnamed.ExceptionInterceptor;
import unnamed.HeaderInterceptor2;
import unnamed.RetrofitConfig;
import unnamed.JsonCallback;
import unnamed.RetrofitClient;
import unnamed.RetryInterceptor;
import unnamed.SharePreferenceUtil;
import unnamed.UrlConstants;
import unnamed.UserInfoManager;

/**
 * What the app's tests share: the server stand-in, the request chain as the application sets it up,
 * ARouter and the activity tracking bound to the test's application, a login, a request and waiting
 * for an answer.
 */
public final class AppTesting {
    private static int nextPhone = 100;

    private AppTesting() {
    }

    /** The request chain as PinPinApplication.buildRetrofitConfig builds it, against the shared server. */
    public static ApiServer requestChain() throws IOException {
        ApiServer server = SharedServer.get();
        if (RetrofitConfig.getInstance() == null) {
            RetrofitConfig.Builder config = new RetrofitConfig.Builder()
                    .setBaseUrl(UrlConstants.Companion.getBaseUrl())
                    .addInterceptor(new ApiInterceptor())
                    .addInterceptor(new HeaderInterceptor2())
                    .addInterceptor(new RetryInterceptor());
            config.setConvertFactory(ConverterFactory.Companion.create()).setExceptionInterceptor(new ExceptionInterceptor());
            RetrofitConfig.Companion.setInstance(config.build());
        }
        return server;
    }

    public static void setUp() throws IOException {
        requestChain();
        // ARouter is one per JVM, the application one per test: bind it to this test's application
        ARouter.init(RuntimeEnvironment.getApplication());
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        // the schema handlers open their screens from the top activity that utilcode follows
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (the server's answer was handled), at most 10 s. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(what, condition.getAsBoolean());
    }

    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        await("the screen did not show the answer", condition);
    }

    /** A phone number that no user has yet. */
    public static String newPhone() {
        return "13700000" + nextPhone++;
    }

    /** Logs in with the phone through the two login screens and the code the SMS gateway got. */
    public static UserInfo login(String tel) throws InterruptedException {
        LoginByPhoneActivity byPhone = Robolectric.buildActivity(LoginByPhoneActivity.class).setup().get();
        byPhone.<EditText>findViewById(R.id.login_by_phone_et).setText(tel);
        byPhone.findViewById(R.id.login_by_phone_get_code).performClick();
        await("no code screen", () -> shadowOf(byPhone).peekNextStartedActivity() != null);
        LoginAuthCodeActivity authCode = Robolectric.buildActivity(LoginAuthCodeActivity.class,
                shadowOf(byPhone).getNextStartedActivity()).setup().get();
        authCode.<EditText>findViewById(R.id.login_auth_code_et).setText(SmsGateway.lastCode(tel));
        authCode.findViewById(R.id.login_auth_submit).performClick();
        await("not logged in", () -> user() != null && tel.equals(user().getPhone()));
        shadowOf(getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens a login opens are not the test's
        }
        return user();
    }

    /** UserInfoManager is one per JVM: forgets the user kept there and in the preferences. */
    public static void logout() throws ReflectiveOperationException {
        Field kept = UserInfoManager.class.getDeclaredField("userInfo");
        kept.setAccessible(true);
        kept.set(UserInfoManager.access.getInstance(), null);
        SharePreferenceUtil.Companion.clearObject(RuntimeEnvironment.getApplication(), UserInfo.class);
    }

    public static UserInfo user() {
        return UserInfoManager.access.getInstance().getUserInfo();
    }

    /** A request through the app's own chain (RetrofitClient): its data, or null for none or an error. */
    public static JsonElement call(String url, String... keysAndValues) throws InterruptedException {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        JsonElement[] data = new JsonElement[1];
        boolean[] done = new boolean[1];
        RetrofitClient.Companion.get(url, params, new JsonCallback<JsonElement>(JsonElement.class) {
            @Override
            public void onSuccess(String msg, JsonElement answer, String raw) {
                data[0] = answer;
            }

            @Override
            public void cancel() {
                done[0] = true;
            }
        });
        await(url + " answered", () -> done[0]);
        return data[0];
    }

    /** The first view of the tree (depth first) that matches, or null. */
    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static RecyclerView findRecyclerView(View view) {
        return (RecyclerView) find(view, candidate -> candidate instanceof RecyclerView);
    }

    public static int listCount(Activity activity) {
        RecyclerView list = findRecyclerView(activity.getWindow().getDecorView());
        return list != null && list.getAdapter() != null ? list.getAdapter().getItemCount() : 0;
    }
}
