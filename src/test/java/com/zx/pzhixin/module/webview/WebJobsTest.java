package com.zx.pzhixin.module.webview;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.privibex.framework.schema.SchemaActivity;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.activity.MeFragmentHolderActivity;
import com.zx.pzhixin.module.me.fragment.FavoriteFragment;
import com.zx.pzhixin.module.member.MemberFragment;
import com.zx.pzhixin.module.setting.SettingActivity;
import com.zx.pzhixin.module.setting.SettingFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

import server.ApiServer;
import server.AppTesting;
import server.SharedServer;
import unnamed.ApiInterceptor;
import unnamed.AppUtils;
import unnamed.ConfigResponse;
import unnamed.JsonUtils2;
import unnamed.PushHelper;
import unnamed.RouteNavigator;
import unnamed.RouterRegistry;
import wendu.dsbridge.DWebView;

/**
 * Web pages with the JS bridge, the member page, push set-up and the message page, deep links: from the app's start (PinPinApplication) against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    /**
     * Filled lazily in setUp and then reused by every test in the class.
     */
    private static ApiServer server;

    @BeforeClass
    public static void shareServer() throws java.io.IOException {
        // Makes sure the shared server exists before any test runs; the field itself is filled in
        // setUp.
        SharedServer.get();
    }

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = SharedServer.get();
        }
        // the routes open their screens from the top activity that utilcode follows
        AppTesting.setUp();
        allowNextNavigation();
        // Clearing the records gives each test an empty history, which the repeat check in the
        // schema test depends on.
        RouterRegistry.getInstance().records.clear();
        // The config is replaced with JSON whose member, message and feedback pages live on this
        // server, so the tests can compare loaded URLs with baseUrl plus a path.
        AppUtils.config = JsonUtils2.fromJson("{\"h5\": {"
                + "\"member\": {\"title\": \"会员权益\", \"url\": \"" + server.baseUrl() + "h5/member\"},"
                + "\"message\": {\"title\": \"消息中心\", \"url\": \"" + server.baseUrl() + "h5/message\"},"
                + "\"feedback\": {\"title\": \"意见反馈\", \"url\": \"" + server.baseUrl() + "h5/feedback\"}}}",
                ConfigResponse.class);
    }

    /** RouteNavigator drops a second navigation within a second (of real time): the next one goes. */
    private static void allowNextNavigation() throws ReflectiveOperationException {
        // Setting the private static lastNavigateTime to -1 by reflection makes the throttle treat
        // the last navigation as long past.
        Field last = RouteNavigator.class.getDeclaredField("lastNavigateTime");
        last.setAccessible(true);
        last.setLong(null, -1L);
    }

    private static AppCompatActivity topActivity() {
        // A plain activity taken to resumed so it becomes the top activity the routes start from;
        // tests read the started intents from its shadow.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static DSBridgeWebFragment openWeb(Intent intent) {
        assertNotNull(intent);
        assertEquals(DSBridgeWebActivity.class.getName(), intent.getComponent().getClassName());
        DSBridgeWebActivity activity = Robolectric.buildActivity(DSBridgeWebActivity.class, intent).setup().get();
        // Idling runs the fragment transaction and the first page load; the fragment is then taken
        // as the first one the support manager holds.
        shadowOf(getMainLooper()).idle();
        return (DSBridgeWebFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static String lastLoadedUrl(DWebView webView) {
        // DWebView wraps a platform WebView, and that view's shadow records the last URL passed to
        // a load.
        return shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl();
    }

    /**
     * Reads a page straight from the server with no app code involved, so the first assertion
     * shows the page exists before the app is asked to load it.
     */
    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void webRouteLoadsTheServersPageAndTheBridgeAnswersIt() throws Exception {
        String url = server.baseUrl() + "h5/activity";
        assertTrue(fetch(url).contains("本周活动"));
        AppCompatActivity top = topActivity();
        JSONObject params = new JSONObject().put("url", url).put("title", "本周活动");
        // The web route takes its url and title as JSON in a URL-encoded params query value.
        RouteNavigator.INSTANCE.navigate("/webview?params=" + Uri.encode(params.toString()), null);

        DSBridgeWebFragment web = openWeb(shadowOf(top).getNextStartedActivity());
        DWebView webView = web.getWebView();
        assertEquals(url, lastLoadedUrl(webView));
        TextView title = (TextView) web.findCachedViewById(R.id.dsbridge_webView_title);
        assertEquals("本周活动", title.getText().toString());

        // the page's calls, as dsBridge.call makes them
        webView.call("set_title", "{\"data\": {\"title\": \"活动详情\"}}");
        // The title change is applied through the main looper, so the looper is idled before the
        // title is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("活动详情", title.getText().toString());

        JSONObject sys = new JSONObject(webView.call("get_params", "{}")).getJSONObject("data");
        // get_params answers synchronously with a JSON string whose data object carries the
        // platform as the string "2".
        assertEquals("2", sys.getString("platform"));

        JSONObject signed = new JSONObject().put("imei", "866").put("time", "1700000000").put("version", "1.0.0")
                .put("platform", "2").put("page", "activity");
        // get_token must sign exactly the fields passed in: the same five are put into a TreeMap,
        // so ApiInterceptor.sign sees them in key order, and its result must equal the returned
        // token.
        JSONObject token = new JSONObject(webView.call("get_token", "{\"data\": " + signed + "}")).getJSONObject("data");
        TreeMap<String, String> expected = new TreeMap<>();
        for (String key : new String[]{"imei", "time", "version", "platform", "page"}) {
            expected.put(key, signed.getString(key));
        }
        assertEquals(ApiInterceptor.sign(expected), token.getString("token"));

        // display_btn shows a button whose url_schema is itself a route, here a toast route whose
        // escaped JSON carries the message.
        webView.call("display_btn", "{\"data\": {\"text\": \"规则\", \"url_schema\": \"/toast?params={\\\"msg\\\":\\\"活动规则\\\"}\"}}");
        shadowOf(getMainLooper()).idle();
        TextView button = (TextView) web.findCachedViewById(R.id.dsbridge_webView_button);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("规则", button.getText().toString());
        // The web route above counted as a navigation less than a second ago, so the throttle is
        // reset again; without this the button's route would be dropped.
        allowNextNavigation();
        button.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("活动规则", ShadowToast.getTextOfLatestToast());

        // An unknown method answers with code -1 instead of throwing.
        assertEquals(-1, new JSONObject(webView.call("no_such_method", "{}")).getInt("code"));
    }

    @Test
    public void memberTabShowsTheConfigsMemberPage() {
        AppCompatActivity host = topActivity();
        MemberFragment member = new MemberFragment();
        // commitNow attaches the fragment at once, and idling the looper afterwards lets its page
        // load run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, member).commitNow();
        shadowOf(getMainLooper()).idle();

        assertEquals(server.baseUrl() + "h5/member", lastLoadedUrl(member.getWebView()));
        // Inside the member tab the web title bar is hidden.
        assertEquals(View.GONE, member.getView().findViewById(R.id.dsbridge_webView_titleBar).getVisibility());
    }

    @Test
    public void pushIsSetUpAtStartSettingsOpenTheSystemPageAndFeedbackAndMessageOpenTheConfigPages() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel exists although the test makes no push call, so it was created when the
        // application started.
        assertNotNull(manager.getNotificationChannel(PushHelper.CHANNEL_ID));

        Intent settings = new Intent(app, SettingActivity.class)
                .putExtra("fragment_name", SettingFragment.class.getName());
        SettingActivity settingActivity = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        shadowOf(getMainLooper()).idle();
        settingActivity.findViewById(R.id.setting_push).performClick();
        // The push item opens the system notification settings for this package.
        Intent system = shadowOf(settingActivity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, system.getAction());
        assertEquals(app.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        settingActivity.findViewById(R.id.setting_feedback).performClick();
        // The feedback page's intent is taken from the application's queue, not from the settings
        // activity's.
        DSBridgeWebFragment feedback = openWeb(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(server.baseUrl() + "h5/feedback", lastLoadedUrl(feedback.getWebView()));

        // The throttle is reset so the message route is not dropped as coming within a second of
        // the feedback navigation.
        allowNextNavigation();
        RouteNavigator.INSTANCE.navigate("/message", null);
        DSBridgeWebFragment web = openWeb(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(server.baseUrl() + "h5/message", lastLoadedUrl(web.getWebView()));
    }

    @Test
    public void schemaIntentsReachTheirHandlersRepeatsAndUnknownsAreDropped() {
        // Handlers for the my and user hosts must be registered at start-up.
        assertNotNull(RouterRegistry.getInstance().findHandler("my"));
        assertNotNull(RouterRegistry.getInstance().findHandler("user"));

        Intent fav = new Intent(Intent.ACTION_VIEW, Uri.parse("pinpin://my/fav"));
        // Building only to create is enough: SchemaActivity handles the intent there and finishes,
        // in every case below.
        SchemaActivity first = Robolectric.buildActivity(SchemaActivity.class, fav).create().get();
        assertTrue(first.isFinishing());
        Intent opened = shadowOf(first).getNextStartedActivity();
        assertEquals(MeFragmentHolderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(FavoriteFragment.class.getName(), opened.getStringExtra("fragment_name"));

        // the same uri again while the first is handled: dropped
        SchemaActivity repeat = Robolectric.buildActivity(SchemaActivity.class, fav).create().get();
        assertTrue(repeat.isFinishing());
        assertNull(shadowOf(repeat).getNextStartedActivity());

        // An unknown path under a known host, like an unknown host below, finishes without
        // starting anything.
        Intent unknownAction = new Intent(Intent.ACTION_VIEW, Uri.parse("pinpin://my/no_such_page"));
        SchemaActivity third = Robolectric.buildActivity(SchemaActivity.class, unknownAction).create().get();
        assertTrue(third.isFinishing());
        assertNull(shadowOf(third).getNextStartedActivity());

        Intent unknownHost = new Intent(Intent.ACTION_VIEW, Uri.parse("pinpin://nobody/fav"));
        SchemaActivity fourth = Robolectric.buildActivity(SchemaActivity.class, unknownHost).create().get();
        assertTrue(fourth.isFinishing());
        assertNull(shadowOf(fourth).getNextStartedActivity());

        // an internal route through RouteNavigator
        AppCompatActivity top = topActivity();
        // The toast route shows its message and starts no activity, so the top activity's queue
        // stays empty.
        RouteNavigator.INSTANCE.navigate("/toast?params=" + Uri.encode("{\"msg\":\"你好\"}"), null);
        shadowOf(getMainLooper()).idle();
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(top).getNextStartedActivity());
    }
}
