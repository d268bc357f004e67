/*
 * Passes a compound button's new checked state to the share image grid in a CreateShareActivity by
 * calling the grid's onSelectAll.
 */
package unnamed;

import android.widget.CompoundButton;

import com.zx.pzhixin.R;
import com.zx.pzhixin.module.share.CreateShareActivity;
import com.zx.pzhixin.module.share.ShareImageGridLayout;

public final class CreateShareCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateShareActivity activity;

    /**
     * The grid is looked up by id on every change rather than cached, so the listener keeps only
     * the activity reference.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ((ShareImageGridLayout) this.activity.findViewById(R.id.create_share_grid_layout)).onSelectAll(z);
    }

    public CreateShareCheckListener(CreateShareActivity createShareActivity) {
        this.activity = createShareActivity;
    }
}
