/*
 * Exercises the app's startup and main screen under Robolectric with PinPinApplication, talking to
 * the ApiServer from SharedServer. setUp resets ARouter, the cached config, the logged-in user and
 * the preferences. Most tests then call loadConfig before startMain, so AppUtils.config is set
 * when MainActivity is created. The find helpers walk the fragment tree to reach the visible page
 * inside nested pagers, and nextStarted reports which activity the code under test tried to start.
 * The tests cover the splash, the policy dialog, the login gate on tabs, feed paging, the channel
 * tabs, the gift banner and the clipboard search.
 */
package com.zx.pzhixin.module.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.AppTesting.await;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.privibex.framework.widget.dialog.DialogPlusFragment;
import com.zx.pzhixin.R;
import com.zx.pzhixin.application.PinPinApplication;
import com.zx.pzhixin.module.home.HomeCategoryListFragment;
import com.zx.pzhixin.module.home.HomeFragment;
import com.zx.pzhixin.module.home.HomeGuessLikeFragment;
import com.zx.pzhixin.module.home.HomePagerFragment;
import com.zx.pzhixin.module.home.widget.GiftLayout;
import com.zx.pzhixin.module.home.widget.GridToListRecyclerView;
import com.zx.pzhixin.module.login.LoginActivity;
import com.zx.pzhixin.module.splash.SplashActivity;
import com.zx.pzhixin.user.UserInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import server.ApiServer;
import server.SharedServer;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.ConfigResponse;
import unnamed.EventBusManager;
import unnamed.HomePagerEvent;
import unnamed.HomeTabEvent;
import unnamed.IndexConfigCallback;
import unnamed.LocalCache;
import unnamed.RetrofitClient;
import unnamed.SharePreferenceUtil;
import unnamed.UserInfoManager;

/**
 * The start and the main screen through the app's own classes, against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PinPinApplication.class)
public class HomeJobsTest {
    private static ApiServer server;
    /**
     * This test's Robolectric application, taken again in setUp because each test gets its own.
     */
    private Application app;

    /** Before the application starts: its RetrofitConfig takes the base URL from the setting. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = SharedServer.get();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Destroying and then initialising binds routing to this test's application rather than to
        // the previous test's.
        ARouter.getInstance().destroy();
        ARouter.init(app);
        // Clearing the static config means the wait in loadConfig ends only once this test has
        // fetched a config again.
        AppUtils.config = null;
        // userInfo is private, so it is nulled by reflection on the singleton; each test begins
        // with no user.
        Field user = UserInfoManager.class.getDeclaredField("userInfo");
        user.setAccessible(true);
        user.set(UserInfoManager.instance, null);
        // AppPreferences keeps the preferences of the first application it saw: start each test
        // from empty ones.
        Field prefs = SharePreferenceUtil.class.getDeclaredField("prefs");
        // The SharedPreferences held inside AppPreferences.prefs is reached through the private
        // field and cleared; commit writes at once, so the next read sees no policy agreement and
        // no search content.
        prefs.setAccessible(true);
        ((SharedPreferences) prefs.get(AppPreferences.prefs)).edit().clear().commit();
    }

    private void loadConfig() throws InterruptedException {
        // Fetches index/config through the app's own client and callback; the lambda returns
        // kotlin.Unit.INSTANCE because the callback takes a Kotlin function returning Unit.
        RetrofitClient.Companion.get("index/config", new java.util.HashMap<>(), new IndexConfigCallback(() -> kotlin.Unit.INSTANCE));
        // AppUtils.config was nulled in setUp, so this holds only after the callback has stored
        // the new config.
        await("config loaded", () -> AppUtils.config != null);
    }

    private MainActivity startMain() throws InterruptedException {
        // setup runs the lifecycle up to visible; idling the main looper then runs posted work,
        // such as fragment transactions committed during creation, before the screen is inspected.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Depth-first search that returns the first fragment of the type whose user-visible hint is
     * true, or null if none matches.
     */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            // Of a pager's pages, the one on screen.
            if (type.isInstance(fragment) && fragment.getUserVisibleHint()) {
                return type.cast(fragment);
            }
            // A type match that is not visible still has its children searched, so a page can be
            // found inside an off-screen fragment's pager only if the hint is true there.
            if (fragment.isAdded()) {
                T child = find(fragment.getChildFragmentManager().getFragments(), type);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // The top-level fragments are copied, so the search walks a snapshot rather than the
        // manager's live list.
        return find(new ArrayList<>(activity.getSupportFragmentManager().getFragments()), type);
    }

    private String nextStarted() {
        // Pops the next recorded start, so each call uses one up; it returns null when nothing was
        // started or when the intent has no explicit component.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent != null && intent.getComponent() != null ? intent.getComponent().getClassName() : null;
    }

    @Test
    public void splashLoadsTheConfigAndOpensMain() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The config and the next start are checked only after the splash has finished itself.
        await("splash done", () -> splash.get().isFinishing());

        ConfigResponse config = AppUtils.INSTANCE.getConfig();
        assertNotNull(config);
        // The fetched config must have six menu entries with the expected first name, and it must
        // also be cached under index_config.
        assertEquals(6, config.getMenuList().size());
        assertEquals("精选", config.getMenuList().get(0).getName());
        assertNotNull(LocalCache.Companion.get(app, "index_config", ConfigResponse.class));
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void policyIsAskedOnceAndAgreementIsStored() throws Exception {
        loadConfig();
        MainActivity main = startMain();
        // The preferences were cleared, so no agreement is stored and the main screen shows the
        // policy dialog as a DialogPlusFragment.
        DialogPlusFragment dialog = find(main, DialogPlusFragment.class);
        assertNotNull("policy dialog", dialog);
        View content = dialog.getView();
        assertEquals("用户协议与隐私政策", ((TextView) content.findViewById(android.R.id.title)).getText().toString());

        // text2 is the agree button: clicking it stores the agreement and leaves the main screen
        // running.
        content.findViewById(android.R.id.text2).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(AppPreferences.INSTANCE.isPolicyAgreed());
        assertFalse(main.isFinishing());

        // A second main screen built after agreeing shows no dialog, so the stored flag is what
        // keeps it away.
        MainActivity again = startMain();
        assertNull(find(again, DialogPlusFragment.class));
    }

    @Test
    public void decliningThePolicyFinishes() throws Exception {
        loadConfig();
        MainActivity main = startMain();
        // text1 declines: the main activity finishes and no agreement is stored.
        find(main, DialogPlusFragment.class).getView().findViewById(android.R.id.text1).performClick();
        assertTrue(main.isFinishing());
        assertFalse(AppPreferences.INSTANCE.isPolicyAgreed());
    }

    @Test
    public void memberAndMeNeedALoginAndTheSwitchEndsAfterIt() throws Exception {
        // Agreeing up front keeps the policy dialog from covering the screen in this test.
        AppPreferences.INSTANCE.markPolicyAgreed();
        loadConfig();
        MainActivity main = startMain();
        CommonTabLayout tabs = main.findViewById(R.id.tabLayout);
        // Three bottom tabs, with Home selected first and showing its HomePagerFragment.
        assertEquals(3, tabs.getTabCount());
        assertNotNull(find(main, HomePagerFragment.class));
        // Earlier recorded starts are dropped, so nextStarted below sees only what the tab
        // selection starts.
        shadowOf(app).clearNextStartedActivities();

        // Selecting Me with no user starts LoginActivity and leaves the bottom bar on Home.
        main.onTabSelect(TabItem.Me.ordinal());
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertEquals(TabItem.Home.ordinal(), tabs.getCurrentTab());

        // Saving a user completes the pending switch: after idling, Me is current and its fragment
        // is attached under its class name as tag.
        UserInfoManager.instance.saveUserInfo(new UserInfo());
        shadowOf(getMainLooper()).idle();
        assertEquals(TabItem.Me.ordinal(), tabs.getCurrentTab());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(TabItem.Me.clazz.getName()));

        // A HomeTabEvent on the app's event bus selects a tab by ordinal, here back to Home.
        EventBusManager.Companion.getInstance().post(new HomeTabEvent(TabItem.Home.ordinal()));
        shadowOf(getMainLooper()).idle();
        assertEquals(TabItem.Home.ordinal(), tabs.getCurrentTab());
    }

    @Test
    public void homeFeedLoadsAndPagesOn() throws Exception {
        AppPreferences.INSTANCE.markPolicyAgreed();
        loadConfig();
        MainActivity main = startMain();
        // The feed is ready when the visible HomeFragment's goods adapter holds exactly 5 rows.
        await("home feed", () -> {
            HomeFragment home = find(main, HomeFragment.class);
            return home != null && HomeFragment.getGoodsAdapter(home).getData().size() == 5;
        });
        HomeFragment home = find(main, HomeFragment.class);
        // autoLoadMore asks the refresh layout for the next page; once more than 5 rows are
        // present, the page index must be 2.
        HomeFragment.getRefreshLayout3(home).autoLoadMore();
        await("second page", () -> HomeFragment.getGoodsAdapter(home).getData().size() > 5);
        assertEquals(2, HomeFragment.getPageIndex(home));
    }

    @Test
    public void channelTabsShowTheirGoods() throws Exception {
        AppPreferences.INSTANCE.markPolicyAgreed();
        loadConfig();
        MainActivity main = startMain();
        HomePagerFragment pager = find(main, HomePagerFragment.class);
        SlidingTabLayout tabs = pager.getView().findViewById(R.id.home_pager_tabs);
        ViewPager viewPager = pager.getView().findViewById(R.id.home_pager_vp);
        // Six channel tabs, the same count as the menu list checked in the splash test.
        assertEquals(6, tabs.getTabCount());

        // A HomePagerEvent names the target page as a string; "2" moves the pager to index 2.
        EventBusManager.Companion.getInstance().post(new HomePagerEvent("2"));
        shadowOf(getMainLooper()).idle();
        assertEquals(2, viewPager.getCurrentItem());
        // find picks the HomeCategoryListFragment whose hint is set, so this waits on the page now
        // shown, not on a neighbour the pager keeps alive.
        await("category goods", () -> {
            HomeCategoryListFragment category = find(main, HomeCategoryListFragment.class);
            View list = category == null || category.getView() == null ? null
                    : category.getView().findViewById(R.id.home_category_goods_rcv);
            return list != null && !((GridToListRecyclerView) list).getData().isEmpty();
        });

        // Jumping straight to page 4 brings up the guess-like list, which must fill to 5 rows.
        viewPager.setCurrentItem(4);
        await("guess-like goods", () -> {
            HomeGuessLikeFragment guess = find(main, HomeGuessLikeFragment.class);
            return guess != null && guess.getView() != null
                    && HomeGuessLikeFragment.getRecyclerView(guess).getData().size() == 5;
        });
    }

    @Test
    public void giftPopsUpAndAsksForALogin() throws Exception {
        AppPreferences.INSTANCE.markPolicyAgreed();
        loadConfig();
        MainActivity main = startMain();
        HomePagerFragment pager = find(main, HomePagerFragment.class);
        GiftLayout gift = pager.getView().findViewById(R.id.home_pager_gift);
        // The title is checked only once the gift layout has become visible.
        await("gift", () -> gift.getVisibility() == View.VISIBLE);
        assertEquals("新人礼包", ((TextView) gift.findViewById(R.id.gift_title_tv)).getText().toString());
        shadowOf(app).clearNextStartedActivities();

        // With nobody logged in, the gift's text1 action starts LoginActivity.
        gift.findViewById(android.R.id.text1).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());

        gift.findViewById(R.id.dialog_close).performClick();
        // Closing sets GONE, so the banner takes no space afterwards.
        assertEquals(View.GONE, gift.getVisibility());
    }

    @Test
    public void clipboardTextIsSearchedOnce() throws Exception {
        AppPreferences.INSTANCE.markPolicyAgreed();
        loadConfig();
        String text = "好物分享 https://item.taobao.example/item.htm?id=600000000001";
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before startMain, so the text is already there when the main
        // screen opens.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text));

        MainActivity main = startMain();
        // The wanted dialog is the one that has the search-result price view, which tells it apart
        // from other dialogs of the same class.
        await("search result", () -> {
            DialogPlusFragment dialog = find(main, DialogPlusFragment.class);
            return dialog != null && dialog.getView() != null
                    && dialog.getView().findViewById(R.id.dialog_search_result_price) != null;
        });
        // The whole clipboard text, link included, is stored as the search content.
        assertEquals(text, AppPreferences.INSTANCE.getSearchContent());
        View result = find(main, DialogPlusFragment.class).getView();
        assertTrue(((TextView) result.findViewById(android.R.id.title)).getText().toString().contains("法式碎花连衣裙"));
    }
}
