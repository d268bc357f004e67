package unnamed;

import com.blankj.utilcode.util.ToastUtils;

import org.jetbrains.annotations.Nullable;

/**
 * Answer of user/unbind_wx: the user's WeChat is unbound (UserInfoManager posts WxBindEvent).
 */
public final class UnbindWeChatCallback extends JsonCallback<Void> {
    public UnbindWeChatCallback() {
        super(Void.class);
    }

    @Override
    public void onSuccess(@Nullable String msg, @Nullable Void data, @Nullable String raw) {
        ToastUtils.showShort("微信已解绑");
        UserInfoManager.access.getInstance().updateWxBind(false, null, null);
    }
}
