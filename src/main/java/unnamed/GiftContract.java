package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\u00002\u00020\u0001:\u0002\u0003\u0004B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005", d2 = {"Lcom/zx/pzhixin/module/dialog/GiftContract;", "", "()V", "Presenter", "View", "app_release"}, k = 1, mv = {1, 1, 15})
public final class GiftContract {

    public interface Presenter {
        void requestGift(@NotNull GiftEntity giftEntity, @NotNull DialogViewHolder2 dialogViewHolder, @NotNull Function0<Unit> callback);
    }

    public interface View {
        void showTaobaoAuthDialog();

        void showDialog(@NotNull GiftEntity giftEntity);

        void dismiss();
    }

    /**
     * The view GiftItemPresenter works on: showLoading brings up the step a gift needs first (the
     * Taobao authorisation), dismiss closes the gift.
     */
    public interface View2 {
        void showLoading();

        void dismiss();
    }
}
