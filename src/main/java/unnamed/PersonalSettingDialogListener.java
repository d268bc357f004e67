/*
 * Dialog click handler that sends the tapped item's position plus one, as a string, to modifyInfo
 * on the stored SettingPersonalFragment under TYPE_SEX, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.zx.pzhixin.module.setting.SettingPersonalFragment;

public final class PersonalSettingDialogListener implements DialogInterface.OnClickListener {
    public final SettingPersonalFragment activity;

    public PersonalSettingDialogListener(
        SettingPersonalFragment settingPersonalFragment
    ) {
        this.activity = settingPersonalFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Example: which = 0 sends "1", and which = 1 sends "2".
        this.activity.modifyInfo(SettingPersonalFragment.TYPE_SEX, String.valueOf(which + 1));
        dialog.dismiss();
    }
}
