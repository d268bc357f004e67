package unnamed;

import android.view.View;

import com.zx.pzhixin.module.setting.SettingAccountFragment;
import com.zx.pzhixin.user.UserInfo;

/**
 * The Taobao item of the account screen while unbound: opens the Taobao authorisation.
 */
public final class TbBindClickListener implements View.OnClickListener {
    private final UserInfo userInfo;
    private final SettingAccountFragment fragment;

    public TbBindClickListener(UserInfo userInfo, SettingAccountFragment fragment) {
        this.userInfo = userInfo;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getTbAuthDialog().show(fragment.getChildFragmentManager());
    }
}
