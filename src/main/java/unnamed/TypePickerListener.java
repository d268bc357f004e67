package unnamed;

import android.content.DialogInterface;

import com.zx.pzhixin.module.me.fragment.BalanceFragment;

/** The type dialog of the balance screen: the chosen type filters the money records. */
public final class TypePickerListener implements DialogInterface.OnClickListener {
    public final BalanceFragment fragment;
    public final String[] names;

    public TypePickerListener(BalanceFragment fragment, String[] names) {
        this.fragment = fragment;
        this.names = names;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which >= 0 && which < names.length) {
            BalanceFragment.onTypePicked(fragment, which);
        }
        dialog.dismiss();
    }
}
