/*
 * Lets the user bind a withdrawal account given as real name, Alipay account and verification
 * code. initData first queries the current binding from "user/bind_account" with type 0 and passes
 * the result to WithdrawAccountPresenter. The code button's listener and a 60-unit countdown
 * handle the verification-code step, and one text watcher is shared by all three fields. The
 * submit listener reaches the private submit through invokeSubmit, which checks the fields and
 * sends them with type 1 to the same endpoint, passing the reply to WithdrawAccountCallback. The
 * title comes from the "extra_title" argument.
 */
package com.zx.pzhixin.module.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zx.pzhixin.R;
import com.zx.pzhixin.common.fragment.TitleBarFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CountDownDelegate;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.blankj.utilcode.util.EncodeUtils;
import unnamed.RetrofitClient;
import com.blankj.utilcode.util.ToastUtils;
import unnamed.WithdrawAccountCallback;
import unnamed.WithdrawAccountPresenter;
import unnamed.WithdrawCodeButtonUpdater;
import unnamed.WithdrawCodeClickListener;
import unnamed.WithdrawSubmitClickListener;
import unnamed.WithdrawSubmitTextWatcher;

public final class WithdrawAccountFragment extends TitleBarFragment {

    public HashMap viewCache;
    /**
     * A single watcher instance listens to all three input fields.
     */
    public final WithdrawSubmitTextWatcher textWatcher = new WithdrawSubmitTextWatcher(this);
    /**
     * Drives the code button through WithdrawCodeButtonUpdater for 60 s (the delegate's default).
     * Cancelled in onDestroy so it stops once the fragment is gone.
     */
    public final CountDownDelegate countDownDelegate = new CountDownDelegate(60L, new WithdrawCodeButtonUpdater(this));

    /**
     * Fields are checked in order: name, account, code. The first empty one shows its toast and
     * stops the method. For example, a filled name with an empty account shows the account prompt,
     * and no loading or request happens.
     */
    private final void submit(){
        String realname = ((EditText) findCachedViewById(com.zx.pzhixin.R.id.withdraw_account_name_et)).getText().toString();
        String alipay = ((EditText) findCachedViewById(com.zx.pzhixin.R.id.withdraw_account_account_et)).getText().toString();
        String code = ((EditText) findCachedViewById(com.zx.pzhixin.R.id.withdraw_account_code_et)).getText().toString();
        if ((TextUtils.isEmpty(realname))) {
            ToastUtils.showShort("请输入您的真实姓名",new Object[0]);
            return;
        }
        if ((TextUtils.isEmpty(alipay))) {
            ToastUtils.showShort("请输入您的支付宝账号",new Object[0]);
            return;
        }
        if ((TextUtils.isEmpty(code))) {
            ToastUtils.showShort("请输入验证码",new Object[0]);
            return;
        }
        showLoading();
        RetrofitClient.Requests requests = RetrofitClient.companion;
        // LinkedHashMap keeps the parameters in the order they are inserted.
        Map<String, String> params = new LinkedHashMap<>();
        // Name and account are URL-encoded before being handed to the request; the code and type
        // are sent as they are.
        params.put("realname", EncodeUtils.urlEncode(realname));
        params.put("alipay", EncodeUtils.urlEncode(alipay));
        params.put("code", code);
        // Type 1 marks this call as the bind request, while initData uses type 0 on the same
        // endpoint to query.
        params.put("type", String.valueOf(1));
        requests.get("user/bind_account", params, new WithdrawAccountCallback(WithdrawAccountFragment.this));
    }

    /**
     * Static accessor that gives outside helper classes access to the countdown.
     */
    public static final CountDownDelegate getCountDownDelegate(WithdrawAccountFragment fragment) {
        return fragment.countDownDelegate;
    }

    /**
     * Static bridge through which the submit click listener calls the private submit.
     */
    public static final void invokeSubmit(WithdrawAccountFragment fragment) {
        fragment.submit();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        Bundle arguments = getArguments();
        String title;
        // Uses the "extra_title" argument when the bundle exists and holds a non-null value;
        // otherwise it falls back to the default title.
        if (!((arguments != null) && ((title = arguments.getString("extra_title")) != null))) {
            title = ("修改账户");
        }
        setTitle(title);
        ((EditText) findCachedViewById(com.zx.pzhixin.R.id.withdraw_account_name_et)).addTextChangedListener(textWatcher);
        ((EditText) findCachedViewById(com.zx.pzhixin.R.id.withdraw_account_account_et)).addTextChangedListener(textWatcher);
        ((EditText) findCachedViewById(com.zx.pzhixin.R.id.withdraw_account_code_et)).addTextChangedListener(textWatcher);
        ((Button) findCachedViewById(R.id.withdraw_account_code_btn)).setOnClickListener(new WithdrawCodeClickListener(this));
        ((Button) findCachedViewById(R.id.withdraw_account_submit_btn)).setOnClickListener(new WithdrawSubmitClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before the base class finishes destroying the fragment.
        this.countDownDelegate.cancel();
        super.onDestroy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showLoading();
        RetrofitClient.Requests requests = RetrofitClient.companion;
        Map<String, String> params = new LinkedHashMap<>();
        // Type 0 asks for the current binding; WithdrawAccountPresenter receives the reply.
        params.put("type", String.valueOf(0));
        requests.get("user/bind_account", params, new WithdrawAccountPresenter(WithdrawAccountFragment.this));
    }

    @Override
    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int containerResId() {
        return R.layout.fragment_withdraw_account;
    }

    // 按 id 缓存已查找到的视图
    @Override
    public View findCachedViewById(int id) {
        // Lazy id-to-view cache: it returns null before the view exists and looks a view up again
        // when its cached value is null.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so they are dropped here.
        clearFindViewByIdCache();
    }

    public static final WithdrawAccountFragment.Companion Companion = new WithdrawAccountFragment.Companion((DefaultConstructorMarker)null);

    public static final class Companion {

        /**
         * Puts the title under the same key that setupViews reads.
         */
        public final Bundle createArgs(String title) {
            Bundle b = new Bundle();
            b.putString("extra_title", title);
            return b;
        }

        /**
         * Bit 1 of mask replaces the title with null. For example, mask 1 with title "X" stores
         * null, and setupViews then shows "修改账户".
         */
        public static Bundle createArgsWithDefault(WithdrawAccountFragment.Companion companion, String title, int mask, Object marker) {
            if ((mask & 1) != 0) {
                title = (String)null;
            }

            return companion.createArgs(title);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Same key as the literal used in createArgs and setupViews.
     */
    public static final String EXTRA_TITLE = "extra_title";
}
