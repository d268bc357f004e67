package com.zx.pzhixin.module.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.privibex.uikit.widget.edit.ClearEditText;
import com.zx.pzhixin.R;
import com.zx.pzhixin.common.fragment.TitleBarFragment;

import java.util.HashMap;
import java.util.LinkedHashMap;

import com.blankj.utilcode.util.PhoneUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ApiClient;
import unnamed.Metadata;
import unnamed.ModifyPwdCallback;
import unnamed.NewPayPwdTextWatcher;
import unnamed.PayPwdClickListener;
import unnamed.PayPwdTextWatcher;
import com.blankj.utilcode.util.ToastUtils;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016J\b\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0007\u001a\u00020\u00062\u0006\u0010\b\u001a\u00020\tH\u0002J\b\u0010\n\u001a\u00020\u0006H\u0003\u00a8\u0006\u000b", d2 = {"Lcom/zx/pzhixin/module/setting/SettingModifyPayPwdFragment;",
        "Lcom/zx/pzhixin/common/fragment/TitleBarFragment;", "()V", "containerResId", "", "setupViews", "",
        "submitBtnEnable", "s", "Landroid/text/Editable;", "submitPayPassword", "app_release"}, k = 1, mv = {1, 1, 15})
public final class SettingModifyPayPwdFragment extends TitleBarFragment {
    public HashMap _$_findViewCache;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public int containerResId() {
        return R.layout.fragment_setting_modify_ppwd;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setTitle("设置支付密码");
        ((ClearEditText) _$_findCachedViewById(R.id.setting_modify_ppwd_et)).addTextChangedListener(new PayPwdTextWatcher(this));
        ((ClearEditText) _$_findCachedViewById(R.id.setting_modify_ppwd_new_et)).addTextChangedListener(new NewPayPwdTextWatcher(this));
        ((Button) _$_findCachedViewById(R.id.setting_modify_ppwd_submit)).setOnClickListener(new PayPwdClickListener(this));
    }

    private final void submitBtnEnable(Editable editable) {
        Button button = (Button) _$_findCachedViewById(R.id.setting_modify_ppwd_submit);
        Intrinsics.checkExpressionValueIsNotNull(button, "setting_modify_ppwd_submit");
        button.setEnabled(editable.length() >= 6);
    }

    @SuppressLint({"MissingPermission"})
    private final void submitPayPassword() {
        ClearEditText clearEditText = (ClearEditText) _$_findCachedViewById(R.id.setting_modify_ppwd_et);
        Intrinsics.checkExpressionValueIsNotNull(clearEditText, "setting_modify_ppwd_et");
        String obj = clearEditText.getText().toString();
        ClearEditText clearEditText2 = (ClearEditText) _$_findCachedViewById(R.id.setting_modify_ppwd_new_et);
        Intrinsics.checkExpressionValueIsNotNull(clearEditText2, "setting_modify_ppwd_new_et");
        String obj2 = clearEditText2.getText().toString();
        if (!TextUtils.equals(obj, obj2)) {
            ToastUtils.showShort("两次输入的密码不一致!", new Object[0]);
            return;
        }
        showLoading();
        String str = "user/modify_ppwd";
        LinkedHashMap params = new LinkedHashMap();
        params.put("step", "2");
        Bundle arguments = getArguments();
        params.put("code", arguments != null ? arguments.getString("extra_auth_code") : null);
        params.put("val", obj2);
        try {
            params.put("imei", PhoneUtils.getIMEI());
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.post(str, params, new ModifyPwdCallback(this));
    }

    // Entry points for the listener classes, which cannot reach the private methods.
    public static final void access$submitBtnEnable(SettingModifyPayPwdFragment fragment, Editable editable) {
        fragment.submitBtnEnable(editable);
    }

    public static final void access$submitPayPassword(SettingModifyPayPwdFragment fragment) {
        fragment.submitPayPassword();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
