package com.zx.pzhixin.module.me;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.widget.EditText;
import android.widget.TextView;

import com.privibex.uikit.widget.PasswordEditText;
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
import unnamed.MyRouteHandler;
import unnamed.RouterRegistry;
import static server.AppTesting.idleUntil;
import static server.AppTesting.listCount;
import server.AppTesting;

/**
 * J23-J28 (the Me tab, earnings, balance, withdrawal, orders, fans): each screen of the personal
 * centre in MeFragmentHolderActivity, as the schema my/<action> opens it, against the server stand-in.
 * The application is the framework's, with what PinPinApplication sets up for these screens: the
 * request chain and the "my" schema handler.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeJobsTest {
    @BeforeClass
    public static void shareServer() throws java.io.IOException {
        SharedServer.get();
    }

    @Before
    public void setUp() throws Exception {
        AppTesting.setUp();
        // PinPinApplication.registerCustomSchema
        RouterRegistry.Companion.getInstance().registerHandler(MyRouteHandler.class);
    }

    private static MeFragmentHolderActivity open(Class<? extends Fragment> fragment) {
        Intent intent = new Intent();
        intent.putExtra("fragment_name", fragment.getName());
        return Robolectric.buildActivity(MeFragmentHolderActivity.class, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The fragment that the last started MeFragmentHolderActivity hosts. */
    private static String nextFragment() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen opened", next);
        return next.getStringExtra("fragment_name");
    }

    @Test
    public void meTabShowsTheUserIncomeTopItemsAndMenus() throws Exception {
        MeFragmentHolderActivity activity = open(MeFragment.class);
        idleUntil(() -> "拼拼用户".equals(text(activity, R.id.me_nickname)));
        assertEquals("邀请码：PZX8K2", text(activity, R.id.me_invite_code));
        assertEquals("可提现余额(元)", text(activity, R.id.me_income_left_title));
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.me_top_container)).getChildCount());
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.me_menu_container)).getChildCount());
        // the top item "我的订单" opens my/order
        ((ViewGroup) activity.findViewById(R.id.me_top_container)).getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(OrderFragment.class.getName(), nextFragment());
    }

    @Test
    public void earningsShowTheTotalGroupsAndDetailPages() throws Exception {
        MeFragmentHolderActivity activity = open(ProfitFragment.class);
        idleUntil(() -> "42.60".equals(text(activity, R.id.profit_reward)));
        // header, the three earnings groups and the notice
        assertEquals(5, listCount(activity));

        MeFragmentHolderActivity detail = open(ProfitDetailFragment.class);
        ViewPager pager = detail.findViewById(R.id.profit_detail_vp);
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("自购收益", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("全部", text(detail, R.id.profit_detail_title_tv));
        idleUntil(() -> listCount(detail) == 3);
    }

    @Test
    public void balanceShowsTheMoneyAndItsRecords() throws Exception {
        MeFragmentHolderActivity activity = open(BalanceFragment.class);
        // the first page of the six records (the stand-in's pages hold five)
        idleUntil(() -> listCount(activity) == 5);
        assertTrue(text(activity, R.id.balance_header_remain_money).matches("\\d+\\.\\d\\d"));
    }

    @Test
    public void withdrawalNeedsAnAccountThenLowersTheBalance() throws Exception {
        MeFragmentHolderActivity withdraw = open(WithdrawFragment.class);
        idleUntil(() -> text(withdraw, R.id.withdraw_money_tv).startsWith("可提现余额"));
        // no account yet: error code 1 opens the account screen
        if (text(withdraw, R.id.withdraw_account_tv).equals("添加支付宝账户")) {
            ((EditText) withdraw.findViewById(R.id.withdraw_balance_et)).setText("10");
            withdraw.findViewById(R.id.withdraw_submit_btn).performClick();
            enterPassword(findPasswordField(withdraw));
            idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals(WithdrawAccountFragment.class.getName(), nextFragment());

            Intent intent = new Intent();
            intent.putExtra("fragment_name", WithdrawAccountFragment.class.getName());
            MeFragmentHolderActivity account = Robolectric.buildActivity(MeFragmentHolderActivity.class, intent).setup().get();
            shadowOf(getMainLooper()).idle();
            ((EditText) account.findViewById(R.id.withdraw_account_name_et)).setText("张三");
            ((EditText) account.findViewById(R.id.withdraw_account_account_et)).setText("zs@example.com");
            ((EditText) account.findViewById(R.id.withdraw_account_code_et)).setText("1234");
            account.findViewById(R.id.withdraw_account_submit_btn).performClick();
            idleUntil(account::isFinishing);
        }

        MeFragmentHolderActivity again = open(WithdrawFragment.class);
        idleUntil(() -> text(again, R.id.withdraw_account_tv).equals("到账账户：zs@example.com"));
        String before = text(again, R.id.withdraw_money_tv);
        ((EditText) again.findViewById(R.id.withdraw_balance_et)).setText("10");
        again.findViewById(R.id.withdraw_submit_btn).performClick();
        enterPassword(findPasswordField(again));
        idleUntil(() -> !before.equals(text(again, R.id.withdraw_money_tv)));
        assertEquals("提现申请已提交，预计1-3个工作日到账", ShadowToast.getTextOfLatestToast());
        double left = Double.parseDouble(text(again, R.id.withdraw_money_tv).replace("可提现余额 ¥", ""));
        assertEquals(Double.parseDouble(before.replace("可提现余额 ¥", "")) - 10, left, 0.001);
    }

    /** Types the stand-in's pay password; the field reports it when it draws. */
    private static void enterPassword(PasswordEditText field) {
        field.setText("123456");
        field.draw(new Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)));
    }

    /** The pay-password dialog's field, once the dialog shows. */
    private static PasswordEditText findPasswordField(MeFragmentHolderActivity activity) throws InterruptedException {
        PasswordEditText[] field = new PasswordEditText[1];
        idleUntil(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    View view = child.getView();
                    if (view != null && view.findViewById(R.id.pay_password_et) != null) {
                        field[0] = view.findViewById(R.id.pay_password_et);
                    }
                }
            }
            return field[0] != null;
        });
        return field[0];
    }

    @Test
    public void ordersListMyOrders() throws Exception {
        MeFragmentHolderActivity activity = open(OrderFragment.class);
        idleUntil(() -> listCount(activity) == 4);
    }

    @Test
    public void fansListTheDirectFans() throws Exception {
        MeFragmentHolderActivity activity = open(FansFragment.class);
        idleUntil(() -> listCount(activity) == 3);
    }
}
