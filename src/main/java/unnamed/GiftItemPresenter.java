/*
 * Presents a gift popup: requestGift binds one GiftEntity into the dialog's image, title block,
 * action button and close button, attaching listener objects that call back into this presenter.
 * When a gift is acted on, checkGiftAction picks by type and need whether to open the gift's URL
 * schema through RouteNavigator, send the user to login, fetch gift details from the server, or
 * ask the view to show loading. The static methods at the end let those listener classes reach the
 * private helpers and the view.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.privibex.uikit.widget.radius.RadiusTextView;
import com.zx.pzhixin.R;
import com.zx.pzhixin.module.login.LoginActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GiftItemPresenter implements GiftContract.Presenter {

    public final GiftContract.View2 view;

    public GiftItemPresenter(final @NotNull GiftContract.View2 view) {
        super();
        Intrinsics.checkNotNullParameter(view, "view");

        this.view = view;
    }

    /**
     * Shows no toast itself: it passes str to RouteNavigator.navigate and nothing else.
     */
    private final void showToast(final String str) {
        // mask 2: the second argument takes its default value
        RouteNavigator.INSTANCE.navigate(str, null);
    }

    /**
     * Returns false only when a need-1 gift is acted on by a user who is not logged in; every
     * other path returns true after its action.
     */
    private final boolean checkGiftAction(final GiftEntity entity) {
        if (entity.getType2() == 1) {
            // Need values other than 1 and 2 just open the URL schema, the same as gifts whose
            // type is not 1.
            switch (entity.getNeed2()) {
                default:
                    showToast(entity.getUrlSchema2());
                    break;
                case 1:
                    // A logged-out user is sent to login and no detail request is made, so nothing
                    // is fetched until the gift is acted on again.
                    if (!UserInfoManager.access.getInstance().isLogined()) {
                        LoginActivity.Companion.navigate();
                        return false;
                    }
                    requestGiftDetail(entity.getId2());
                    break;
                case 2:
                    // Need 2: a bound user is sent to the schema. Anyone else is asked to
                    // authorise Taobao first.
                    if (UserInfoManager.access.getInstance().isTbBinded()) {
                        showToast(entity.getUrlSchema2());
                    } else {
                        view.showLoading();
                    }
                    break;
            }
        }
        else showToast(entity.getUrlSchema2());
        return true;
    }

    private void requestGiftDetail(final String id) {
        final Requests.Companion requests = Requests.Companion;
        final Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        // Sends id as the only parameter to index/get_gift; the reply goes to GiftDetailCallback,
        // which holds this presenter.
        requests.get("index/get_gift", params, new GiftDetailCallback(this));
    }

    @Override
    public void requestGift(@NotNull final GiftEntity gift, @NotNull final DialogViewHolder2 viewHolder, @NotNull final Function0<Unit> clickCallback) {
        Intrinsics.checkNotNullParameter(gift, "gift");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(clickCallback, "clickCallback");

        final int type = gift.getType2();
        final View iconView = viewHolder.getView(android.R.id.icon);
        ImageLoaderManager.Companion.loadImage(iconView, gift.getBg2());
        // Type 4 lets the image take its natural height; every other type is fixed at 305 dp,
        // converted to pixels for the screen density.
        iconView.getLayoutParams().height = ((type == 4) ? ViewGroup.LayoutParams.WRAP_CONTENT : DensityUtil.dpToPx(305.0f));
        // Only types 3 and 4 make the image itself clickable, and ActionClickListener2 receives
        // the type along with the gift.
        if (type == 3 || type == 4) {
            iconView.setOnClickListener((View.OnClickListener)new ActionClickListener2(this, gift, type));
        }
        final View titleLayout = viewHolder.getView(R.id.gift_title_layout);

        final GiftTxtEntity titleEntity = gift.getTxt2();
        // The title block is shown only when txt is present; otherwise the layout is GONE and
        // takes no space.
        if (titleEntity != null) {
            viewHolder
            .setText(R.id.gift_title_tv, titleEntity.getTitleNullable())
            .setText(R.id.gift_sub_title_tv, titleEntity.getAmountNullable())
            .setText(R.id.gift_summary_tv, titleEntity.getDescriptionNullable());
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        final RadiusTextView tagView = (RadiusTextView)viewHolder.getView(android.R.id.text1);
        final GiftButtonEntity btnStyle = gift.getBtn2();
        if (btnStyle != null) {
            tagView.setText(btnStyle.getText());
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse. With no btn block the button keeps its layout styling and gets no click
            // listener here.
            tagView.setTextColor(Color.parseColor(btnStyle.getTextColor()));
            tagView.setBackgroundColor(Color.parseColor(btnStyle.getBgColor()));

            tagView.setOnClickListener((View.OnClickListener)new ConditionalClickListener(tagView, this, gift, clickCallback));
        }
        // The close listener is attached for every gift, whatever its type or button.
        viewHolder.getView(R.id.dialog_close).setOnClickListener((View.OnClickListener)new CloseClickListener(this));
    }

    /**
     * These static bridges only expose private members to the separate listener classes and add no
     * logic.
     */
    public static final GiftContract.View2 access$getView$p(final GiftItemPresenter presenter) {
        return presenter.view;
    }

    public static final boolean checkGiftAction(final GiftItemPresenter presenter, final GiftEntity entity) {
        return presenter.checkGiftAction(entity);
    }

    public static final void showToastFor(final GiftItemPresenter presenter, final String str) {
        presenter.showToast(str);
    }
}
