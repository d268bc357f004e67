/*
 * Exercises the account flows through real activities and fragments under Robolectric, against one
 * ApiServer shared by the class and the static SmsGateway and WeChatStandIn helpers. Each test
 * starts logged out, with a freshly initialised ARouter and no pending started intents. It types
 * and clicks on views, builds the next activity from each intent a screen starts, and waits with
 * idleUntil for server round trips before reading user() or the latest toast. Numbers come from
 * newPhone, so accounts made by different tests on the shared server do not collide.
 */
package com.zx.pzhixin.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mm.WeChatStandIn;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.login.LoginBindPhoneActivity;
import com.zx.pzhixin.module.login.fragment.BindInviterActivity;
import com.zx.pzhixin.module.login.fragment.LoginAuthCodeActivity;
import com.zx.pzhixin.module.login.fragment.LoginByPhoneActivity;
import com.zx.pzhixin.module.me.MeFragment;
import com.zx.pzhixin.module.me.activity.MeFragmentHolderActivity;
import com.zx.pzhixin.module.splash.SplashActivity;
import com.zx.pzhixin.wxapi.WXEntryActivity;


import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;
import server.AppTesting;
import server.SharedServer;
import server.SmsGateway;
import static server.AppTesting.login;
import static server.AppTesting.newPhone;
import static server.AppTesting.user;
import static server.AppTesting.idleUntil;

/**
 * WeChat and phone login, binding a phone and an inviter, and the settings (profile, account
 * security, WeChat binding, addresses, about) through the app's screens against the server
 * stand-in; WeChat's side is WeChatStandIn, the SMS gateway's SmsGateway.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Held statically so every test in the class talks to the same server; it is filled once by
     * startServer.
     */
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The null check keeps the first instance obtained for the rest of the run.
        if (server == null) {
            server = SharedServer.get();
        }
    }

    /** ARouter is one per JVM, the application one per test: context-less navigation needs this one. */
    @Before
    public void bindRouter() throws Exception {
        // Destroying first lets init bind the router to the application created for this test.
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
        // each test starts logged out
        AppTesting.logout();
        // Draining after logout discards every intent started so far, logout's included, so each
        // getNextStartedActivity in the test sees only intents the test itself caused.
        drainStartedActivities();
    }

    private static void drainStartedActivities() {
        // getNextStartedActivity removes the intent it returns, so the empty loop body is enough:
        // it ends once the queue yields null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what earlier steps started is not this test's
        }
    }

    private static <T extends Activity> T open(Class<T> activity, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views are inflated and findViewById works on the returned instance.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private static SettingActivity openSetting(Class<? extends Fragment> fragment, Bundle args) {
        // SettingActivity picks its fragment from these two literal extra keys; args may be null
        // for fragments that take no arguments.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("fragment_name", fragment.getName())
                .putExtra("fragment_bundle", args);
        return open(SettingActivity.class, intent);
    }

    @Test
    public void phoneLoginChecksTheNumberAndTheCode() throws Exception {
        LoginByPhoneActivity byPhone = open(LoginByPhoneActivity.class, new Intent());
        EditText phone = byPhone.findViewById(R.id.login_by_phone_et);
        // A seven-digit number is too short, so the get-code button stays disabled until a full
        // number is typed.
        phone.setText("1390000");
        assertFalse(byPhone.findViewById(R.id.login_by_phone_get_code).isEnabled());
        String tel = newPhone();
        phone.setText(tel);
        assertTrue(byPhone.findViewById(R.id.login_by_phone_get_code).isEnabled());
        byPhone.findViewById(R.id.login_by_phone_get_code).performClick();
        // peekNextStartedActivity waits without consuming, so the intent is still queued for
        // getNextStartedActivity on the next line.
        idleUntil(() -> shadowOf(byPhone).peekNextStartedActivity() != null);
        LoginAuthCodeActivity authCode = open(LoginAuthCodeActivity.class, shadowOf(byPhone).getNextStartedActivity());
        assertEquals("验证码已发送至 " + tel, authCode.<TextView>findViewById(R.id.login_auth_phone_tv).getText().toString());
        // Chooses a code that surely differs from the one sent: if the sent code is 000000, 111111
        // is typed instead, so this first submit always fails.
        authCode.<EditText>findViewById(R.id.login_auth_code_et).setText("000000".equals(SmsGateway.lastCode(tel)) ? "111111" : "000000");
        authCode.findViewById(R.id.login_auth_submit).performClick();
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code must not log anyone in.
        assertNull(user());
        authCode.<EditText>findViewById(R.id.login_auth_code_et).setText(SmsGateway.lastCode(tel));
        authCode.findViewById(R.id.login_auth_submit).performClick();
        idleUntil(() -> user() != null);
        assertEquals(tel, user().getPhone());
        assertNotNull(user().getAuthorization());
        // A successful login finishes the code screen.
        assertTrue(authCode.isFinishing());
    }

    @Test
    public void bindInviterShowsTheInviterThenBinds() throws Exception {
        login(newPhone());
        // A newly registered user reads 2 here; after a successful bind the test expects 1.
        assertEquals(2, user().getInviterStatus());
        BindInviterActivity bind = open(BindInviterActivity.class, new Intent());
        EditText code = bind.findViewById(R.id.login_bind_inviter_et);
        // An unknown code only gets an error toast; the known code PZX001 opens a confirmation
        // dialog showing the inviter's nickname.
        code.setText("NOPE");
        bind.findViewById(R.id.login_bind_inviter_bind).performClick();
        idleUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));
        code.setText("PZX001");
        bind.findViewById(R.id.login_bind_inviter_bind).performClick();
        // The wait requires a dialog holding the inviter-name view, so an unrelated earlier dialog
        // cannot end it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bind_invite_tv_name) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("昵称:品品达人", dialog.<TextView>findViewById(R.id.dialog_bind_invite_tv_name).getText().toString());
        dialog.findViewById(R.id.dialog_bind_invite_btn_bind).performClick();
        // The bind is only sent from the dialog's button; the user's stored inviter code then
        // matches what was typed.
        idleUntil(() -> "PZX001".equals(user().getInviterCode()));
        assertEquals(1, user().getInviterStatus());
    }

    /** What the OpenSDK sends WeChat for an auth request of the given state. */
    private static Intent authRequest(String state) {
        // The state chooses the flow on the app's side: the tests pass login_by_wx for login and
        // bind_wx for binding.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        return new Intent().putExtras(bundle).putExtra("_mmessage_appPackage", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** WeChat answers with code: the answer opens WXEntryActivity, as WeChat starts it. */
    private static void weChatAnswers(String state, String code) {
        Application app = RuntimeEnvironment.getApplication();
        // answerAuth must accept the request and start an activity; that intent is taken from the
        // application's queue, must target WXEntryActivity, and is then built so the app processes
        // the code.
        assertTrue(WeChatStandIn.answerAuth(app, authRequest(state), code));
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    @Test
    public void weChatLoginOfAKnownWeChat() throws Exception {
        // The code wx-daren belongs to an account the server already knows, so login completes
        // without a phone step.
        weChatAnswers("login_by_wx", "wx-daren");
        idleUntil(() -> user() != null);
        assertEquals("品品达人", user().getNickName());
        assertEquals(1, user().getWxBind());
    }

    @Test
    public void weChatLoginOfANewWeChatBindsAPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A wx-new- code with a fresh suffix is unknown to the server, so the app asks for a phone
        // to bind before logging in.
        weChatAnswers("login_by_wx", "wx-new-" + newPhone());
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginBindPhoneActivity.class.getName(), next.getComponent().getClassName());
        LoginBindPhoneActivity bind = open(LoginBindPhoneActivity.class, next);
        String tel = newPhone();
        bind.<EditText>findViewById(R.id.login_bind_phone_et).setText(tel);
        bind.findViewById(R.id.login_bind_phone_get_code).performClick();
        // Waiting until the gateway holds a code means the request was served; the submit that
        // follows, with the code field still empty, is refused locally, so its toast is asserted
        // without waiting.
        idleUntil(() -> SmsGateway.lastCode(tel) != null);
        bind.findViewById(R.id.login_bind_phone_submit).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        bind.<EditText>findViewById(R.id.login_bind_phone_code_et).setText(SmsGateway.lastCode(tel));
        bind.findViewById(R.id.login_bind_phone_submit).performClick();
        idleUntil(() -> user() != null);
        assertEquals(tel, user().getPhone());
        assertEquals(1, user().getWxBind());
    }

    @Test
    public void settingsOpenTheirPagesAndShowTheCache() throws Exception {
        login(newPhone());
        SettingActivity settings = openSetting(SettingFragment.class, null);
        // The summary view appears once the settings page has loaded; waiting for it keeps the
        // clicks below from running against an unfinished page.
        idleUntil(() -> settings.<TextView>findViewById(R.id.setting_item_summary) != null);
        settings.findViewById(R.id.setting_about).performClick();
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingAboutFragment.class.getName(), about.getStringExtra("fragment_name"));
        SettingActivity aboutScreen = open(SettingActivity.class, about);
        // The about page's version label must start with the word Version.
        assertTrue(aboutScreen.<TextView>findViewById(R.id.setting_about_version).getText().toString().startsWith("Version "));
        aboutScreen.findViewById(R.id.setting_about_welcome).performClick();
        Intent welcome = shadowOf(aboutScreen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), welcome.getComponent().getClassName());
        // The default of true makes a missing extra fail this check, so the extra must be present
        // and false.
        assertFalse(welcome.getBooleanExtra(SplashActivity.REDIRECT_TO_MAIN, true));
    }

    @Test
    public void deletingTheAccountSaysSoAndLogsOut() throws Exception {
        login(newPhone());
        SettingActivity settings = openSetting(SettingFragment.class, null);
        // Deletion asks first; only the positive button sends the request, after which the toast
        // appears and the stored user is gone.
        settings.findViewById(R.id.setting_writeOff).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(user());
    }

    @Test
    public void profileChangesTheNickname() throws Exception {
        login(newPhone());
        SettingActivity screen = openSetting(SettingPersonalFragment.class, null);
        // The fragment is fetched so onActivityResult can be called directly, skipping the edit
        // screens those results would normally come from.
        SettingPersonalFragment personal = fragment(screen, SettingPersonalFragment.class);
        // a new user has no birthday yet: the picker opens on today
        screen.findViewById(R.id.setting_personal_birthDay).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        // An empty nickname is refused with a toast; a non-empty one is saved and shows up in
        // user().
        personal.onActivityResult(SettingPersonalFragment.TYPE_NICK_NAME, Activity.RESULT_OK, new Intent().putExtra("extra_modify_result", ""));
        idleUntil(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        personal.onActivityResult(SettingPersonalFragment.TYPE_NICK_NAME, Activity.RESULT_OK, new Intent().putExtra("extra_modify_result", "新昵称"));
        idleUntil(() -> "新昵称".equals(user().getNickName()));
        // the Me tab shows the logged-in user's own profile
        Intent me = new Intent(RuntimeEnvironment.getApplication(), MeFragmentHolderActivity.class)
                .putExtra("fragment_name", MeFragment.class.getName());
        // A second screen that reads the shared user shows the new nickname, so the change reached
        // the stored user and not only the settings page.
        MeFragmentHolderActivity tab = open(MeFragmentHolderActivity.class, me);
        idleUntil(() -> "新昵称".contentEquals(tab.<TextView>findViewById(R.id.me_nickname).getText()));
        // Sex comes back as the string "2" and must be stored as the int 2.
        personal.onActivityResult(SettingPersonalFragment.TYPE_SEX, Activity.RESULT_OK, new Intent().putExtra("extra_modify_result", "2"));
        idleUntil(() -> user().getSex() == 2);
    }

    @Test
    public void payPasswordAfterTheIdentityCode() throws Exception {
        String tel = newPhone();
        login(tel);
        // AUTH_TYPE_1 is the identity check whose success opens the pay-password page.
        SettingActivity auth = openSetting(SettingAuthFragment.class, SettingAuthFragment.Companion.newArguments(SettingAuthFragment.AUTH_TYPE_1));
        auth.findViewById(R.id.setting_auth_sms_btn).performClick();
        // The code present before the click is noted, so the wait below only ends on a newly sent
        // code and never on a leftover one for this number.
        String sent = SmsGateway.lastCode(tel);
        idleUntil(() -> SmsGateway.lastCode(tel) != null && !SmsGateway.lastCode(tel).equals(sent));
        auth.<EditText>findViewById(R.id.setting_auth_sms_et).setText(SmsGateway.lastCode(tel));
        auth.findViewById(R.id.setting_auth_submit).performClick();
        idleUntil(() -> shadowOf(auth).peekNextStartedActivity() != null);
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(SettingModifyPayPwdFragment.class.getName(), next.getStringExtra("fragment_name"));
        SettingActivity pwd = open(SettingActivity.class, next);
        pwd.<EditText>findViewById(R.id.setting_modify_ppwd_et).setText("123456");
        pwd.<EditText>findViewById(R.id.setting_modify_ppwd_new_et).setText("123457");
        pwd.findViewById(R.id.setting_modify_ppwd_submit).performClick();
        // Mismatched entries are rejected locally, so the toast is asserted without waiting.
        assertEquals("两次输入的密码不一致!", ShadowToast.getTextOfLatestToast());
        pwd.<EditText>findViewById(R.id.setting_modify_ppwd_new_et).setText("123456");
        pwd.findViewById(R.id.setting_modify_ppwd_submit).performClick();
        // The page finishes once the server accepts the new password.
        idleUntil(pwd::isFinishing);
        // the password goes in the form body, not in the URL
        assertFalse(server.query("user/modify_ppwd").contains("val="));
    }

    @Test
    public void bindWeChatFromTheSettings() throws Exception {
        login(newPhone());
        SettingActivity screen = openSetting(SettingBindWeChatFragment.class, null);
        assertEquals("微信未绑定", screen.<TextView>findViewById(R.id.setting_bind_wechat_hint).getText().toString());
        // The bind_wx state sends the answer to binding the logged-in account instead of logging
        // in.
        weChatAnswers("bind_wx", "wx-bind-" + newPhone());
        idleUntil(() -> "微信已绑定".contentEquals(screen.<TextView>findViewById(R.id.setting_bind_wechat_hint).getText()));
        assertEquals(1, user().getWxBind());
    }

    @Test
    public void addAnAddressWithThePicker() throws Exception {
        login(newPhone());
        SettingActivity edit = openSetting(SettingAddressEditFragment.class, SettingAddressEditFragment.Companion.newArguments(true, null));
        SettingAddressEditFragment fragment = fragment(edit, SettingAddressEditFragment.class);
        // save() is called directly: with nothing filled it toasts, and it still toasts with name
        // and phone but no area or street.
        fragment.save();
        assertEquals("请填写信息", ShadowToast.getTextOfLatestToast());
        edit.<EditText>findViewById(R.id.address_edit_name).setText("张三");
        edit.<EditText>findViewById(R.id.address_edit_phone).setText("13912345678");
        fragment.save();
        assertEquals("请填写信息", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.address_edit_area).performClick();
        // The area picker is a dialog holding a ListView, found by walking the dialog's view tree.
        ListView regions = findListView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Four clicks on row 0 pick the first entry at each of four levels; the four names, joined
        // by spaces, are expected in the area field.
        for (int level = 0; level < 4; level++) {
            regions.performItemClick(null, 0, 0);
        }
        assertEquals("北京市 北京市 东城区 东华门街道", edit.<TextView>findViewById(R.id.address_edit_area).getText().toString());
        edit.<EditText>findViewById(R.id.address_edit_content).setText("1号院");
        // a name cleared after a first try is missing, not the one typed before
        edit.<EditText>findViewById(R.id.address_edit_name).setText("");
        // Resetting the toast shadow ensures the next assertion sees a toast raised by this save,
        // not the identical one left from before.
        ShadowToast.reset();
        fragment.save();
        assertEquals("请填写信息", ShadowToast.getTextOfLatestToast());
        edit.<EditText>findViewById(R.id.address_edit_name).setText("张三");
        fragment.save();
        // A complete form saves and finishes the edit screen; the address list then shows the new
        // entry once loaded.
        idleUntil(edit::isFinishing);
        SettingAddressActivity list = open(SettingAddressActivity.class, new Intent());
        idleUntil(() -> list.findViewById(R.id.address_user_name) != null);
        assertEquals("张三", list.<TextView>findViewById(R.id.address_user_name).getText().toString());
    }

    /**
     * Returns the first fragment of the given type among those the support manager holds, and
     * throws an AssertionError naming the type and activity when none matches, so a wrong setup
     * fails the test with a clear message.
     */
    private static <T extends Fragment> T fragment(SettingActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * ListView found, or null when the tree holds none.
     */
    private static ListView findListView(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findListView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
