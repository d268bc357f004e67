/*
 * Click handler in the WeChat-binding settings screen that opens SettingActivity hosting
 * SettingAuthFragment.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zx.pzhixin.module.setting.SettingActivity;
import com.zx.pzhixin.module.setting.SettingAuthFragment;
import com.zx.pzhixin.module.setting.SettingBindWeChatFragment;

public final class OpenAuthSettingListener implements View.OnClickListener {
    public final SettingBindWeChatFragment fragment;

    public OpenAuthSettingListener(SettingBindWeChatFragment settingBindWeChatFragment) {
        this.fragment = settingBindWeChatFragment;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.fragment.getActivity(), SettingActivity.class);
        // SettingActivity is told which fragment to show by its class name under "fragment_name",
        // with its arguments under "fragment_bundle".
        intent.putExtra("fragment_name", SettingAuthFragment.class.getName());
        intent.putExtra("fragment_bundle", SettingAuthFragment.Companion.newArguments(2));
        // The activity is started for a result with request code 8, so the fragment's
        // onActivityResult can pick out this return.
        this.fragment.startActivityForResult(intent, 8);
    }
}
