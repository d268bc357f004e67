package unnamed;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;

import com.privibex.framework.widget.dialog.DialogPlusFragment;
import com.zx.pzhixin.R;

/**
 * The /push_ad route: shows a pushed gift or ad (GiftEntity) in the gift dialog (dialog_gift) over the
 * top activity. viewBinder fills the dialog and decides what a tap does (GiftItemPresenter); a tap that
 * needs a Taobao binding first opens the Taobao authorisation dialog.
 */
public class PushAdDialogPresenter implements GiftContract.View2 {

    public final GiftContract.Presenter viewBinder;
    private final AppCompatActivity activity;
    private final FragmentManager fragmentManager;
    private DialogPlusFragment dialog;

    public PushAdDialogPresenter(AppCompatActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.viewBinder = new GiftItemPresenter(this);
    }

    public void show(GiftEntity entity) {
        DialogBuilder builder = new DialogBuilder(activity)
                .setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setContentHolder(new DialogViewHolder(R.layout.dialog_gift))
                .setGravity(Gravity.CENTER)
                .setCancelable(true);
        DialogPlus dialogPlus = new DialogPlus(builder);
        dialogPlus.setViewBinder(new DialogActionHandler(this, entity));
        dialog = DialogPlusFragment.newInstance(dialogPlus);
        dialog.show(fragmentManager);
    }

    @Override
    public void showLoading() {
        new TaobaoAuthDialog(activity, fragmentManager).show(fragmentManager);
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
