/*
 * Fills the bind-inviter confirmation dialog with one inviter's icon, nickname, phone and join
 * time when the dialog raises its event, and lets the bind button be pressed only for an inviter
 * whose isValid is 1. The activity is stored next to the entity, but onDialogEvent reads only the
 * entity.
 */
package unnamed;

import android.support.v4.app.DialogFragment;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.login.fragment.BindInviterActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BindInviterDialogBinder implements DialogCallback {

    public final BindInviterActivity activity;
    public final BindInviterEntity inviter;

    public BindInviterDialogBinder(final BindInviterActivity activity, final BindInviterEntity inviter) {
        super();

        this.activity = activity;
        this.inviter = inviter;
    }

    @Override
    public void onDialogEvent(@NotNull final DialogViewHolder2 viewHolder, @NotNull final DialogFragment dialogFragment) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");

        ImageLoaderManager.Companion.loadImage(viewHolder.getView(R.id.dialog_bind_invite_iv), this.inviter.getIcon2());
        // The name, phone and join-time rows each get a fixed Chinese label before the value.
        viewHolder
            .setText(R.id.dialog_bind_invite_tv_name, String.valueOf("昵称:" + this.inviter.getNickName2()))
            .setText(R.id.dialog_bind_invite_tv_phone, String.valueOf("手机号:" + this.inviter.getTel2()))
            .setText(R.id.dialog_bind_invite_tv_time, String.valueOf("加入时间:" + this.inviter.getCreateTime2()))
            .setText(R.id.dialog_bind_invite_btn_bind, (this.inviter.getIsValid2() == 1) ? "确定绑定" : this.inviter.getText2());
        // Uses the same isValid test as the label, so the button's text and whether it can be
        // clicked stay in step.
        viewHolder.getView(R.id.dialog_bind_invite_btn_bind).setEnabled(this.inviter.getIsValid2() == 1);
    }
}
