/*
 * Tests the personal-centre screens, each hosted by MeFragmentHolderActivity with a fragment class
 * name in the fragment_name extra, against the shared ApiServer. setUp resets the app through
 * AppTesting, registers MyRouteHandler for the my/ links these screens open, and logs in a new
 * phone number. Helpers build a holder for a fragment, read a view's text, read which fragment the
 * next started holder hosts, and find and fill the pay-password field. The withdrawal test chains
 * the account form, an SMS code, a pay password set through direct API calls, and a submit whose
 * effect shows in the displayed balance.
 */
package com.zx.pzhixin.module.me;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.privibex.uikit.widget.PasswordEditText;
import com.privibex.uikit.widget.titlebar.TitleBarLayout;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.activity.MeFragmentHolderActivity;
import com.zx.pzhixin.module.me.fragment.BalanceFragment;
import com.zx.pzhixin.module.me.fragment.FansFragment;
import com.zx.pzhixin.module.me.fragment.OrderFragment;
import com.zx.pzhixin.module.me.fragment.ProfitDetailFragment;
import com.zx.pzhixin.module.me.fragment.ProfitFragment;
import com.zx.pzhixin.module.me.fragment.WithdrawAccountFragment;
import com.zx.pzhixin.module.me.fragment.WithdrawFragment;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.privibex.framework.base.delegate.BaseApplication;

import server.SharedServer;
import server.SmsGateway;
import static server.AppTesting.call;
import static server.AppTesting.find;
import static server.AppTesting.login;
import static server.AppTesting.newPhone;
import static server.AppTesting.user;
import unnamed.MyRouteHandler;
import unnamed.RouterRegistry;
import static server.AppTesting.idleUntil;
import static server.AppTesting.listCount;
import server.AppTesting;

/**
 * The Me tab, earnings, balance, withdrawal, orders and fans: each screen of the personal
 * centre in MeFragmentHolderActivity, as the schema my/<action> opens it, against the server stand-in.
 * The application is the framework's, with what PinPinApplication sets up for these screens: the
 * request chain and the "my" schema handler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeJobsTest {
    @BeforeClass
    public static void shareServer() throws java.io.IOException {
        // Called once before the class's tests, so the server is in place before any screen sends
        // a request.
        SharedServer.get();
    }

    /** The phone of the user that each test logs in. */
    private String tel;

    @Before
    public void setUp() throws Exception {
        AppTesting.setUp();
        // PinPinApplication.registerCustomSchema
        RouterRegistry.Companion.getInstance().registerHandler(MyRouteHandler.class);
        // tel is kept because the withdrawal test compares it with the phone on the account form
        // and reads the SMS codes sent to it.
        tel = newPhone();
        login(tel);
    }

    private static MeFragmentHolderActivity open(Class<? extends Fragment> fragment) {
        // Only fragment_name is set, the same extra that nextFragment reads from a holder started
        // by a link.
        Intent intent = new Intent();
        intent.putExtra("fragment_name", fragment.getName());
        return Robolectric.buildActivity(MeFragmentHolderActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The fragment that the last started MeFragmentHolderActivity hosts. */
    private static String nextFragment() {
        // Takes the next recorded start and fails if there is none; the returned name is the
        // fragment the started holder would host.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        return next.getStringExtra("fragment_name");
    }

    @Test
    public void meTabShowsTheUserIncomeTopItemsAndMenus() throws Exception {
        MeFragmentHolderActivity activity = open(MeFragment.class);
        // Waits until the nickname view shows the nickname of the user that AppTesting.user
        // returns.
        idleUntil(() -> user().getNickName().equals(text(activity, R.id.me_nickname)));
        // The invite code text is a fixed prefix, then PZX and one or more digits.
        assertTrue(text(activity, R.id.me_invite_code).matches("邀请码：PZX\\d+"));
        assertEquals("可提现余额(元)", text(activity, R.id.me_income_left_title));
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.me_top_container)).getChildCount());
        // each top item's figure stands below its label
        View item = ((ViewGroup) activity.findViewById(R.id.me_top_container)).getChildAt(0);
        View label = item.findViewById(R.id.me_top_item_title);
        assertTrue(label.getHeight() > 0);
        assertTrue(item.findViewById(R.id.me_top_item_subTitle).getTop() >= label.getBottom());
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.me_menu_container)).getChildCount());
        // the top item "我的订单" opens my/order
        ((ViewGroup) activity.findViewById(R.id.me_top_container)).getChildAt(0).performClick();
        // Idling runs any navigation the click posted, and nextFragment then confirms the started
        // holder hosts OrderFragment.
        shadowOf(getMainLooper()).idle();
        assertEquals(OrderFragment.class.getName(), nextFragment());
    }

    @Test
    public void earningsShowTheTotalGroupsAndDetailPages() throws Exception {
        MeFragmentHolderActivity activity = open(ProfitFragment.class);
        // The reward is matched as an exact string, two decimals included.
        idleUntil(() -> "42.60".equals(text(activity, R.id.profit_reward)));
        // header, the three earnings groups and the notice
        assertEquals(5, listCount(activity));

        MeFragmentHolderActivity detail = open(ProfitDetailFragment.class);
        ViewPager pager = detail.findViewById(R.id.profit_detail_vp);
        // The detail pager gets its adapter only after loading, so both the adapter and its page
        // count of 3 are waited on.
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("自购收益", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("全部", text(detail, R.id.profit_detail_title_tv));
        // The visible detail list must reach 3 rows under the filter title checked above.
        idleUntil(() -> listCount(detail) == 3);
    }

    @Test
    public void nobodyLoggedInGetsNoBalance() throws Exception {
        AppTesting.logout();
        MeFragmentHolderActivity activity = open(BalanceFragment.class);
        // The toast is awaited first, so the empty list is checked only after the screen has
        // reacted to the missing login.
        idleUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, listCount(activity));
    }

    @Test
    public void balanceShowsTheMoneyAndItsRecords() throws Exception {
        MeFragmentHolderActivity activity = open(BalanceFragment.class);
        // the first page of the six records (the stand-in's pages hold five)
        idleUntil(() -> listCount(activity) == 5);
        // The remaining money is digits, a dot and exactly two decimals.
        assertTrue(text(activity, R.id.balance_header_remain_money).matches("\\d+\\.\\d\\d"));
    }

    @Test
    public void withdrawalNeedsAnAccountThenTheUsersOwnPayPassword() throws Exception {
        // The Me screen is opened and kept first so that, after the account is saved, its nickname
        // can be seen to refresh.
        MeFragmentHolderActivity me = open(MeFragment.class);
        idleUntil(() -> user().getNickName().equals(text(me, R.id.me_nickname)));
        MeFragmentHolderActivity withdraw = open(WithdrawFragment.class);
        // The withdraw screen is ready once its balance line starts with the expected prefix.
        idleUntil(() -> text(withdraw, R.id.withdraw_money_tv).startsWith("可提现余额"));
        // no account yet: error code 1 opens the account screen (no pay password set: none is asked)
        assertEquals("添加支付宝账户", text(withdraw, R.id.withdraw_account_tv));
        ((EditText) withdraw.findViewById(R.id.withdraw_balance_et)).setText("10");
        withdraw.findViewById(R.id.withdraw_submit_btn).performClick();
        // peekNextStartedActivity looks without consuming, so nextFragment can still read the same
        // intent.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(WithdrawAccountFragment.class.getName(), nextFragment());

        // the account is saved with the code sent to the user's own phone, which the form shows
        MeFragmentHolderActivity account = open(WithdrawAccountFragment.class);
        // The form must show the logged-in phone number.
        idleUntil(() -> tel.equals(text(account, R.id.withdraw_account_phone_tv)));
        account.findViewById(R.id.withdraw_account_code_btn).performClick();
        // The code request goes to tel; the wait ends once SmsGateway has a last code for that
        // phone.
        idleUntil(() -> SmsGateway.lastCode(tel) != null);
        ((EditText) account.findViewById(R.id.withdraw_account_name_et)).setText("张三");
        ((EditText) account.findViewById(R.id.withdraw_account_account_et)).setText("zs@example.com");
        ((EditText) account.findViewById(R.id.withdraw_account_code_et)).setText("000000".equals(SmsGateway.lastCode(tel)) ? "111111" : "000000");
        // The code just typed never equals the sent one (000000 unless that was sent, then
        // 111111), so this submit must fail with the wrong-code toast.
        account.findViewById(R.id.withdraw_account_submit_btn).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) account.findViewById(R.id.withdraw_account_code_et)).setText(SmsGateway.lastCode(tel));
        // the Me tab loads the user's figures again on the account's UserRefreshEvent
        call("user/setting", "type", "1", "val", "提现用户");
        // The nickname was changed on the server before the save, so the Me screen showing it
        // proves the user was loaded again after the save.
        account.findViewById(R.id.withdraw_account_submit_btn).performClick();
        // The account screen finishes itself on a successful save.
        idleUntil(account::isFinishing);
        idleUntil(() -> "提现用户".equals(text(me, R.id.me_nickname)));

        // the user's own pay password (user/modify_ppwd after the identity code) is asked
        call("auth/code", "type", "4");
        call("user/modify_ppwd", "val", "470258", "code", SmsGateway.lastCode(tel));
        // With the wrong pay password the call yields null and the error shows as a toast.
        assertNull(call("ud/cash_do", "money", "10", "pwd", "123456"));
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        MeFragmentHolderActivity again = open(WithdrawFragment.class);
        // A new withdraw screen shows the saved account, so the submit below goes to the password
        // step, not to the account screen.
        idleUntil(() -> text(again, R.id.withdraw_account_tv).equals("到账账户：zs@example.com"));
        // The balance text before withdrawing, kept for the comparison at the end.
        String before = text(again, R.id.withdraw_money_tv);
        ((EditText) again.findViewById(R.id.withdraw_balance_et)).setText("10");
        again.findViewById(R.id.withdraw_submit_btn).performClick();
        // The submit opens the pay-password dialog; its field is found among child fragments and
        // the password set above is typed.
        enterPassword(findPasswordField(again), "470258");
        // A change in the shown balance marks the withdrawal as done.
        idleUntil(() -> !before.equals(text(again, R.id.withdraw_money_tv)));
        assertEquals("提现申请已提交，预计1-3个工作日到账", ShadowToast.getTextOfLatestToast());
        // The recorded query for ud/cash_do holds no pwd= parameter.
        assertFalse(SharedServer.get().query("ud/cash_do").contains("pwd="));
        // Both texts drop the same prefix before parsing; the new balance must be the old one less
        // 10, within 0.001 for double rounding, e.g. 42.60 before gives 32.60.
        double left = Double.parseDouble(text(again, R.id.withdraw_money_tv).replace("可提现余额 ¥", ""));
        assertEquals(Double.parseDouble(before.replace("可提现余额 ¥", "")) - 10, left, 0.001);
    }

    /** Types the pay password; the field reports it when it draws. */
    private static void enterPassword(PasswordEditText field, String password) {
        field.setText(password);
        // Drawing onto an off-screen 300 by 60 ARGB_8888 bitmap triggers the report without a real
        // window.
        field.draw(new Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)));
    }

    /** The pay-password dialog's field, once the dialog shows. */
    private static PasswordEditText findPasswordField(MeFragmentHolderActivity activity) throws InterruptedException {
        // A one-element array, because the lambda may assign to an element of an effectively final
        // array but not to a local variable.
        PasswordEditText[] field = new PasswordEditText[1];
        idleUntil(() -> {
            // Looks one level below each top-level fragment, where the dialog sits as a child; if
            // several children have the field, the last one found wins.
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    View view = child.getView();
                    if (view != null && view.findViewById(R.id.pay_password_et) != null) {
                        field[0] = view.findViewById(R.id.pay_password_et);
                    }
                }
            }
            // Keeps idling until the dialog's field has been found.
            return field[0] != null;
        });
        return field[0];
    }

    @Test
    public void ordersListMyOrdersBelowTheTitleAndFilters() throws Exception {
        MeFragmentHolderActivity activity = open(OrderFragment.class);
        idleUntil(() -> listCount(activity) == 4);
        View titleBar = find(activity.getWindow().getDecorView(), view -> view instanceof TitleBarLayout);
        View filter = find(activity.getWindow().getDecorView(), view -> view instanceof TextView && "全部".contentEquals(((TextView) view).getText()));
        assertTrue(titleBar.getHeight() > 0);
        // The filter's top on screen must be at or below the title bar's bottom; screenTop lets
        // views in different parents be compared in one coordinate space.
        assertTrue("the filters cover the title bar", screenTop(filter) >= screenTop(titleBar) + titleBar.getHeight());
    }

    @Test
    public void fansListTheDirectFansAndTheInviterOnceBound() throws Exception {
        MeFragmentHolderActivity activity = open(FansFragment.class);
        idleUntil(() -> listCount(activity) == 3);
        // Before any binding, no text view starts with the inviter prefix.
        assertNull(find(activity.getWindow().getDecorView(), view -> view instanceof TextView && ((TextView) view).getText().toString().startsWith("我的邀请人")));
        // Binding the invite code at step 2 and then reopening the screen brings up the inviter
        // line, while the list keeps three rows.
        call("auth/bind", "icode", "PZX001", "step", "2");
        MeFragmentHolderActivity again = open(FansFragment.class);
        idleUntil(() -> listCount(again) == 3);
        assertNotNull(find(again.getWindow().getDecorView(), view -> view instanceof TextView
                && "我的邀请人：品品达人   微信：pinpin_daren（点击复制）".contentEquals(((TextView) view).getText())));
        // sorting by inviter is one of the filters
        CheckedTextView inviter = again.findViewById(R.id.fans_filter_inviter);
        inviter.performClick();
        // A click on the inviter filter checks it.
        assertTrue(inviter.isChecked());
    }

    private static int screenTop(View view) {
        int[] location = new int[2];
        // Fills x and y of the view's top-left corner in screen coordinates; only y is returned.
        view.getLocationOnScreen(location);
        return location[1];
    }
}
