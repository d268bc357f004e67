package com.zx.pzhixin.module.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tmall.ultraviewpager.UltraViewPager;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.me.activity.MeFragmentHolderActivity;
import com.zx.pzhixin.module.me.adapter.FootPrintAdapter;
import com.zx.pzhixin.module.me.adapter.InvitePosterAdapter;
import com.zx.pzhixin.module.me.entity.FootPrintEntity;
import com.zx.pzhixin.module.me.fragment.CouponFragment;
import com.zx.pzhixin.module.me.fragment.FavoriteFragment;
import com.zx.pzhixin.module.me.fragment.FootPrintFragment;
import com.zx.pzhixin.module.me.fragment.InviteFragment;
import com.zx.pzhixin.module.me.fragment.RankFragment;
import com.zx.pzhixin.module.me.fragment.ScoreFragment;
import com.zx.pzhixin.user.UserInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;
import server.AppTesting;
import server.SharedServer;
import unnamed.MyRouteHandler;
import unnamed.UserInfoManager;
import static server.AppTesting.call;
import static server.AppTesting.findRecyclerView;
import static server.AppTesting.idleUntil;
import static server.AppTesting.listCount;

/**
 * Invitations, ranking, points, coupons, favourites and history: each screen of the personal
 * centre, opened by the schema my/<action> (MyRouteHandler) in MeFragmentHolderActivity, against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeListsJobsTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Filled only while still null, so SharedServer.get is not called again once the field is
        // set.
        if (server == null) {
            server = SharedServer.get();
        }
    }

    /** Each test's own new user: the lists are that user's. */
    @Before
    public void login() throws Exception {
        // Each test gets a reset app and a newly logged-in user, so the favourites and history
        // start from that user's empty lists.
        AppTesting.setUp();
        AppTesting.login(AppTesting.newPhone());
    }

    /**
     * Opens pinpin://my/<action> as the app's schema does, through MyRouteHandler, and builds the
     * screen it starts (MeFragmentHolderActivity with the action's fragment).
     */
    private static MeFragmentHolderActivity open(String action, Class<? extends Fragment> fragment) {
        // A bare FragmentActivity serves only as the context from which the handler starts the
        // holder; the action is passed both on its own and inside the URI.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new MyRouteHandler().handle(host, action, Uri.parse("pinpin://my/" + action));
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The recorded start must exist and name the fragment class in fragment_name; the failure
        // message names the action.
        assertNotNull("my/" + action + " opened nothing", intent);
        assertEquals(fragment.getName(), intent.getStringExtra("fragment_name"));
        // The holder is built from that exact intent, so any extras the handler added reach the
        // screen.
        return Robolectric.buildActivity(MeFragmentHolderActivity.class, intent).setup().get();
    }

    @Test
    public void inviteShowsTheUsersOwnCodeCountsAndPosters() throws Exception {
        // my/invite opens the invite screen for a user who has an inviter.
        call("auth/bind", "icode", "PZX001", "step", "2");
        // The bind happened on the server; the stored user is given the same inviter code and
        // saved to match.
        UserInfo user = AppTesting.user();
        user.setInviterCode("PZX001");
        UserInfoManager.getInstance().saveUserInfo(user);
        MeFragmentHolderActivity activity = open("invite", InviteFragment.class);
        TextView title = activity.findViewById(R.id.invite_title_tv);
        // Waits for a non-empty title, then checks its exact text.
        idleUntil(() -> title.getText().length() > 0);
        assertEquals("邀请好友一起领券省钱", title.getText().toString());
        // the user's three direct and three recommended fans
        assertEquals("已成功邀请3人", ((TextView) activity.findViewById(R.id.invite_success_tv)).getText().toString());
        assertEquals("2级粉丝:3", ((TextView) activity.findViewById(R.id.invite_second_tv)).getText().toString());
        // Copying must put the user's own invite code on the clipboard; the expected value is the
        // icode from user/index.
        activity.findViewById(R.id.invite_copy_icode).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String icode = call("user/index").getAsJsonObject().get("icode").getAsString();
        assertEquals(icode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        UltraViewPager posters = activity.findViewById(R.id.viewpager);
        assertNotNull(posters.getAdapter());
        assertEquals(3, posters.getAdapter().getCount());
        // The first poster is made: its background with the QR code of the register link.
        InvitePosterAdapter adapter = (InvitePosterAdapter) posters.getAdapter();
        // getPosterBitmap(0) is null until the first poster exists, so the test ends once it is
        // made.
        idleUntil(() -> adapter.getPosterBitmap(0) != null);
    }

    @Test
    public void rankingShowsItsTabsAndRows() throws Exception {
        MeFragmentHolderActivity activity = open("ranking", RankFragment.class);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Two tabs, the first titled as expected, and more than one row in the visible list.
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals("收益榜", pager.getAdapter().getPageTitle(0).toString());
        idleUntil(() -> listCount(activity) > 1);
    }

    @Test
    public void scoreShowsThePointsAndSignsIn() throws Exception {
        MeFragmentHolderActivity activity = open("score", ScoreFragment.class);
        TextView score = activity.findViewById(R.id.score_value_tv);
        idleUntil(() -> "120".contentEquals(score.getText()));
        // The days row holds seven child views.
        assertEquals(7, ((LinearLayout) activity.findViewById(R.id.score_days_layout)).getChildCount());
        activity.findViewById(R.id.score_sign_btn).performClick();
        // Signing in raises the points from 120 to 130 and changes the button text.
        idleUntil(() -> "130".contentEquals(score.getText()));
        assertEquals("今日已签到", ((TextView) activity.findViewById(R.id.score_sign_btn)).getText().toString());
        // The sign-in's result shows in its dialog (ScoreSignDialogBinder).
        Fragment screen = activity.getSupportFragmentManager().findFragmentByTag(ScoreFragment.class.getName());
        boolean shown = false;
        for (Fragment child : screen.getChildFragmentManager().getFragments()) {
            TextView title = child.getView() != null ? child.getView().findViewById(android.R.id.title) : null;
            shown |= title != null && "签到成功".contentEquals(title.getText());
        }
        assertTrue("no sign-in dialog", shown);
    }

    @Test
    public void couponsAreTheCouponsOfTheFavourites() throws Exception {
        for (String id : new String[] {"3", "5", "8"}) {
            // Favourites three goods by id.
            call("goods/fav", "id", id);
        }
        MeFragmentHolderActivity activity = open("coupon", CouponFragment.class);
        RecyclerView list = activity.findViewById(R.id.coupon_rcv);
        // Goods 3, 5 and 8 all have a coupon; the biggest comes first.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // Row 0 is read as FootPrintEntity, the entity the coupon list shares with the history
        // list; its coupon amount is 30.
        assertEquals("30", ((FootPrintEntity) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0)).getCouponAmount());
    }

    @Test
    public void goodsFavouritedInTheDetailAppearInTheFavourites() throws Exception {
        // a new user's favourites start empty
        assertEquals(0, call("ud/goods_fav_list").getAsJsonObject().getAsJsonArray("list").size());
        // What the goods detail's collect button sends.
        call("goods/fav", "item_id", "600000000001");
        // The favourite is sent with item_id rather than id, and the list then shows it as the
        // goods with id 1.
        MeFragmentHolderActivity after = open("fav", FavoriteFragment.class);
        idleUntil(() -> listCount(after) == 1);
        assertEquals("1", firstRow(after).getId());
    }

    @Test
    public void goodsViewedInTheDetailAppearFirstInTheHistory() throws Exception {
        assertEquals(0, call("ud/goods_history_list").getAsJsonObject().getAsJsonArray("list").size());
        // What the goods detail sends when it opens.
        call("goods/item", "id", "4");
        // Goods 7 is opened after goods 4, so it is the more recent.
        call("goods/item", "id", "7");
        MeFragmentHolderActivity activity = open("footprint", FootPrintFragment.class);
        idleUntil(() -> listCount(activity) == 2);
        // The newest view comes first.
        assertEquals("7", firstRow(activity).getId());
    }

    private static FootPrintEntity firstRow(MeFragmentHolderActivity activity) {
        // Reads row 0 of the first RecyclerView under the decor view, whose adapter must be a
        // FootPrintAdapter, as it is on both the favourites and the history screen.
        return ((FootPrintAdapter) findRecyclerView(activity.getWindow().getDecorView()).getAdapter()).getItem(0);
    }
}
