/*
 * Robolectric tests that drive the shopping flows through the app's own activities, dialogs and
 * network client against the shared test server, with PinPinApplication as the application. setUp
 * resets the router, clears the cached config and logs out, so each test logs in as it needs.
 * login sets the Taobao bind the app keeps, while serverBind sets the server's, and the two may
 * differ on purpose. openDetail opens goods 3 and waits until its data is shown, dialog finds an
 * open DialogPlusFragment by a view it holds, and await polls a condition until it holds.
 */
package com.zx.pzhixin.module.goods;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.AppTesting.await;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.privibex.framework.widget.dialog.DialogPlusFragment;
import com.yalantis.ucrop.UCrop;
import com.zx.pzhixin.R;
import com.zx.pzhixin.application.PinPinApplication;
import com.zx.pzhixin.common.activity.PhotoEntity;
import com.zx.pzhixin.common.activity.PhotoPreviewActivity;
import com.zx.pzhixin.common.activity.PhotoPreviewEntity;
import com.zx.pzhixin.module.login.LoginActivity;
import com.zx.pzhixin.module.qrcode.QrCodeActivity;
import com.zx.pzhixin.module.share.CreateShareActivity;
import com.zx.pzhixin.module.share.ShareImageGridLayout;
import com.zx.pzhixin.user.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.AppTesting;
import server.SharedServer;
import unnamed.AppUtils;
import unnamed.IndexConfigCallback;
import unnamed.JsonCallback;
import unnamed.QrCodeUtils;
import unnamed.RetrofitClient;
import unnamed.UrlConstants;
import unnamed.UserInfoManager;

/**
 * Goods detail, purchase, Taobao authorisation, sharing, photo preview and QR scan through the app's
 * own classes, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PinPinApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopJobsTest {
    private Application app;

    /** Before the first application is made: the app reads its base URL once. */
    @BeforeClass
    public static void startServer() throws Exception {
        // The returned server is not kept; only starting it before the application matters.
        SharedServer.get();
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        // Cleared so that no config from an earlier test is used; the authorisation test loads it
        // again itself.
        AppUtils.config = null;
        // Every test starts logged out; the favourite test relies on this to reach the login
        // screen.
        AppTesting.logout();
    }

    /** A new user logs in; the app keeps the Taobao bind as given. */
    private static void login(boolean tbBound) throws InterruptedException {
        // A fresh phone number on each call gives a new user, so server state from other tests is
        // not shared.
        UserInfo info = AppTesting.login(AppTesting.newPhone());
        // Only the local copy is changed here; the server's bind is set separately with
        // serverBind.
        info.setTbBind(tbBound ? 1 : 0);
        UserInfoManager.instance.saveUserInfo(info);
        // Runs what saving the user info posted to the main looper.
        shadowOf(getMainLooper()).idle();
    }

    /** Sets the server's Taobao bind of the user, as the auth dialog's requests do. */
    private static void serverBind(boolean bound) throws InterruptedException {
        // One-element array, so the anonymous callback can set the flag.
        boolean[] done = new boolean[1];
        Map<String, String> params = new HashMap<>();
        params.put("code", "test-code");
        // Picks the bind or unbind endpoint; the response type is Object because only the end of
        // the request is waited for.
        RetrofitClient.Companion.get(bound ? "user/tb_bind" : "user/tb_unbind", params, new JsonCallback<Object>(Object.class) {
            // The wait below ends only once cancel is called on this callback.
            @Override
            public void cancel() {
                done[0] = true;
            }
        });
        await("bind answered", () -> done[0]);
    }

    private GoodsDetailActivity openDetail() throws InterruptedException {
        // Goods id 3 with item id 600000000003, the same pair the share test uses.
        Intent intent = new Intent(app, GoodsDetailActivity.class).putExtra("id", "3").putExtra("item_id", "600000000003");
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TextView purchase = activity.findViewById(R.id.goods_detail_purchase);
        // what buying saves: the coupon (10) and the reward (4.79)
        await("detail loaded", () -> "购买 省￥14.79".contentEquals(purchase.getText()));
        return activity;
    }

    /**
     * Returns the first DialogPlusFragment whose view holds viewId, or null if none does, so it
     * also serves as a check that the dialog is open.
     */
    private static DialogPlusFragment dialog(FragmentActivity activity, int viewId) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogPlusFragment && fragment.getView() != null
                    && fragment.getView().findViewById(viewId) != null) {
                return (DialogPlusFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Returns what AppTesting.find gives for a TextView whose text equals the given string
     * exactly.
     */
    private static TextView findText(View view, String text) {
        return (TextView) AppTesting.find(view, candidate -> candidate instanceof TextView && text.contentEquals(((TextView) candidate).getText()));
    }

    @Test
    public void goodsDetailShowsTheGoodsAndTheFavouriteNeedsALogin() throws Exception {
        GoodsDetailActivity activity = openDetail();
        RecyclerView list = activity.findViewById(R.id.goods_detail_rcv);
        // description, coupon, shop, recommendations, detail images
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("奖4.79", ((TextView) activity.findViewById(R.id.goods_detail_share)).getText().toString());

        CheckedTextView collect = activity.findViewById(R.id.goods_detail_collect);
        // Cleared so the intent read next is the one this click starts.
        shadowOf(app).clearNextStartedActivities();
        collect.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        login(false);
        // The toggles are checked against the state before the click, not against a fixed value,
        // so the test holds whether or not the goods starts as a favourite.
        boolean before = collect.isChecked();
        collect.performClick();
        await("favourite toggled", () -> collect.isChecked() != before);
        collect.performClick();
        await("favourite toggled back", () -> collect.isChecked() == before);
    }

    @Test
    public void purchaseHandsTheCouponLinkToTheTradeService() throws Exception {
        // Both the app and the server see the user as bound, so the purchase goes to the coupon
        // dialog.
        login(true);
        serverBind(true);
        GoodsDetailActivity activity = openDetail();
        activity.findViewById(R.id.goods_detail_fl_purchase).performClick();
        // Runs what the click posted to the main looper before the dialog is looked up.
        shadowOf(getMainLooper()).idle();
        DialogPlusFragment purchase = dialog(activity, R.id.dialog_purchase_confirm);
        assertNotNull("purchase dialog", purchase);
        assertEquals("￥10 优惠券", ((TextView) purchase.getView().findViewById(R.id.dialog_purchase_coupon)).getText().toString());

        // The opened-URL list is counted before and after, so entries from earlier calls do not
        // matter.
        int opened = AlibcTrade.getOpenedUrls().size();
        purchase.getView().findViewById(R.id.dialog_purchase_confirm).performClick();
        await("trade service asked", () -> AlibcTrade.getOpenedUrls().size() == opened + 1);
        // The entry added by this purchase ends with the goods' item id.
        assertTrue(AlibcTrade.getOpenedUrls().get(opened).endsWith("itemId=600000000003"));

        // Without the bind on the server the purchase turns into the authorisation.
        serverBind(false);
        // The app still keeps the bind as 1; only the server has dropped it.
        activity.findViewById(R.id.goods_detail_fl_purchase).performClick();
        shadowOf(getMainLooper()).idle();
        dialog(activity, R.id.dialog_purchase_confirm).getView().findViewById(R.id.dialog_purchase_confirm).performClick();
        // Confirming now leads to the authorisation dialog instead of the trade service, and the
        // count below shows no second URL was opened.
        await("auth dialog", () -> dialog(activity, R.id.dialog_tb_auth_confirm) != null);
        assertEquals(opened + 1, AlibcTrade.getOpenedUrls().size());
    }

    @Test
    public void taobaoAuthorisationSignsInAndBinds() throws Exception {
        // setUp cleared the config, and the auth URL checked below comes from it, so it is loaded
        // first.
        RetrofitClient.Companion.get("index/config", new HashMap<>(), new IndexConfigCallback(() -> kotlin.Unit.INSTANCE));
        await("config loaded", () -> AppUtils.config != null);
        login(false);
        // Unbound both locally and on the server, so the purchase click opens the authorisation
        // dialog at once.
        serverBind(false);
        GoodsDetailActivity activity = openDetail();
        activity.findViewById(R.id.goods_detail_fl_purchase).performClick();
        shadowOf(getMainLooper()).idle();
        DialogPlusFragment auth = dialog(activity, R.id.dialog_tb_auth_confirm);
        assertNotNull("auth dialog", auth);

        auth.getView().findViewById(R.id.dialog_tb_auth_confirm).performClick();
        // After confirming, the dialog's WebView becomes visible and loads the config's auth URL.
        WebView web = auth.getView().findViewById(R.id.dialog_tb_auth_web);
        await("auth page shown", () -> web.getVisibility() == View.VISIBLE);
        String authUrl = AppUtils.config.getTbAuthUrlValue();
        assertEquals(authUrl, shadowOf(web).getLastLoadedUrl());

        // The authorisation page comes back to its redirect with the code.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, authUrl + "?code=tb-code-1"));
        await("bound", () -> UserInfoManager.instance.isTbBinded());

        // Now the purchase goes on to the coupon.
        activity.findViewById(R.id.goods_detail_fl_purchase).performClick();
        shadowOf(getMainLooper()).idle();
        assertNotNull(dialog(activity, R.id.dialog_purchase_confirm));
    }

    @Test
    public void createShareBuildsTheTextAndCopiesTheShareCode() throws Exception {
        // Logged in and bound on both sides before the share screen opens.
        login(true);
        serverBind(true);
        Intent intent = new Intent(app, CreateShareActivity.class).putExtra("id", "3").putExtra("item_id", "600000000003");
        CreateShareActivity activity = Robolectric.buildActivity(CreateShareActivity.class, intent).setup().get();
        TextView content = activity.findViewById(R.id.create_share_text_content);
        // The share text is filled from the loaded template; 39.90 is the expected price after the
        // coupon.
        await("template loaded", () -> content.getText().toString().contains("【券后价】 39.90元"));
        assertEquals("预计收益 ￥4.79", ((TextView) activity.findViewById(R.id.create_share_income)).getText().toString());
        ShareImageGridLayout grid = activity.findViewById(R.id.create_share_grid_layout);
        // Three images are offered, and one is selected at the start.
        assertEquals(3, grid.getChildCount());
        assertEquals(1, grid.getSelectedPicList().size());

        CheckBox link = activity.findViewById(R.id.create_share_template_link);
        link.setChecked(!link.isChecked());
        // Whatever the initial state, the text holds the item link exactly when the box is
        // checked.
        assertEquals(link.isChecked(), content.getText().toString().contains("itemId=600000000003"));

        activity.findViewById(R.id.create_share_template_copy_tkl).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the share code, wrapped in ￥ signs, on the clipboard.
        assertEquals("￥PP000003￥", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ((CheckBox) activity.findViewById(R.id.create_share_pic_check_all)).setChecked(true);
        // Checking select-all selects all three images.
        assertEquals(3, grid.getSelectedPicList().size());
    }

    @Test
    public void photoPreviewPagesThePhotosAndSavesOne() throws Exception {
        List<PhotoEntity> photos = new ArrayList<>();
        // Two photos: the first with a large image URL, the second with none.
        photos.add(new PhotoEntity(UrlConstants.getBaseUrl() + "img/p1.png", UrlConstants.getBaseUrl() + "img/p1_large.png"));
        photos.add(new PhotoEntity(UrlConstants.getBaseUrl() + "img/p2.png", null));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start only starts the preview with the photos and index 0 in its intent; the activity is
        // then built from that captured intent.
        PhotoPreviewActivity.Companion.start(host, new PhotoPreviewEntity(photos, 0));
        Intent started = shadowOf(host).getNextStartedActivity();
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, started).setup().get();
        View title = preview.findViewById(R.id.photo_preview_title);
        // The title shows position 1 of 2 for index 0.
        assertNotNull("1/2 shown", findText(title, "1/2"));

        findText(title, "保存").performClick();
        // The expected file is named after the large image, so saving the first photo uses its
        // large URL.
        File saved = new File(unnamed.StorageUtils.getDirectory("p1_large.png", com.privibex.framework.utils.storage.StorageType.TYPE_IMAGE));
        await("photo saved", () -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // A non-empty file shows the image was written, not just that the toast was shown.
        assertTrue(saved.length() > 0);
    }

    @Test
    public void aQrCodeFromTheAlbumIsDecodedAndReturned() throws Exception {
        // A 300 by 300 QR image of a known string, saved as a PNG in the cache dir for the picker
        // and crop results to point at.
        Bitmap code = QrCodeUtils.createQrCode("pinpin://my/fav", 300, 300, null);
        File file = new File(app.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The extra asks the activity to return the decoded text as its result, as checked at the
        // end.
        Intent intent = new Intent(app, QrCodeActivity.class).putExtra("extra_qr_code_result", true);
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // 相册: the picker, then the crop, then the cropped file is decoded.
        findText(activity.findViewById(R.id.qr_code_titleBar), "相册").performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick result hands back the saved file, after which the activity starts the crop
        // request read next.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The crop's output URI is the same file, so the decode reads the original QR image.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(file)));
        shadowOf(getMainLooper()).idle();

        // Decoding finished the activity with RESULT_OK and the encoded string under
        // result_string.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("pinpin://my/fav", shadow.getResultIntent().getStringExtra("result_string"));
    }
}
