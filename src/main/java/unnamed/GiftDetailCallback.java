package unnamed;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The answer of index/get_gift: the gift is taken; the user is told and the gift's route opens.
 * An error (e.g. already taken) shows its message.
 */
public final class GiftDetailCallback extends JsonCallback<GiftEntity> {
    public final GiftItemPresenter presenter;

    public GiftDetailCallback(GiftItemPresenter presenter) {
        super(GiftEntity.class);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String msg, GiftEntity data, String raw) {
        ToastUtils.showShort(msg != null && msg.length() > 0 ? msg : "领取成功");
        if (data != null) {
            GiftItemPresenter.showToastFor(presenter, data.getUrlSchema2());
        }
    }
}
