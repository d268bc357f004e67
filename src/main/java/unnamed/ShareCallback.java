package unnamed;

import com.zx.pzhixin.module.share.CreateShareActivity;

import org.jetbrains.annotations.Nullable;

/**
 * goods/share for the share screen: the template fills the screen; the loading dialog closes
 * whatever the outcome.
 */
public final class ShareCallback extends JsonCallback<ShareCreateTemplateRespEntity> {
    public final CreateShareActivity activity;

    public ShareCallback(CreateShareActivity activity, Class<ShareCreateTemplateRespEntity> clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String msg, @Nullable ShareCreateTemplateRespEntity data, @Nullable String raw) {
        if (data != null) {
            CreateShareActivity.handleResultOf(activity, data);
        }
    }

    @Override
    public void cancel() {
        CreateShareActivity.dismissLoadingOf(activity);
    }
}
