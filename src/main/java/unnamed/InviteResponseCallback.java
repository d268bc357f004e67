package unnamed;

import com.zx.pzhixin.module.me.entity.InviteRespEntity;
import com.zx.pzhixin.module.me.fragment.InviteFragment;

/**
 * The answer of ud/invite: shown by the fragment; the loading dialog goes once the answer or the
 * error is in.
 */
public final class InviteResponseCallback extends JsonCallback<InviteRespEntity> {
    public final InviteFragment fragment;

    public InviteResponseCallback(InviteFragment fragment) {
        super(InviteRespEntity.class);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String msg, InviteRespEntity data, String raw) {
        if (data != null && fragment.getView() != null) {
            InviteFragment.Companion.handleResultFor(fragment, data);
        }
    }

    @Override
    public void cancel() {
        if (fragment.getActivity() != null) {
            fragment.dismissLoading();
        }
    }
}
