package unnamed;

import android.content.DialogInterface;

import com.zx.pzhixin.module.setting.SettingPersonalFragment;

/**
 * The avatar action sheet: 0 takes a photo, 1 picks one from the album; either is then cropped and
 * sent (SettingPersonalFragment's PickCropDelegate).
 */
public final class AvatarSelectListener implements DialogInterface.OnClickListener {
    private final SettingPersonalFragment fragment;

    public AvatarSelectListener(SettingPersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (which == 0) {
            fragment.getPickCropDelegate().takePhoto();
        } else {
            fragment.getPickCropDelegate().pickPhoto();
        }
    }
}
