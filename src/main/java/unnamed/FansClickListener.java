/*
 * Click listener for one fan entry: on click it passes its fragment, the user name and the clicked
 * view's context to the fragment's static fan-click handler.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.zx.pzhixin.module.me.fragment.FansFragment;

public final class FansClickListener implements View.OnClickListener {
    public final FansRespEntity entity;
    public final FansFragment fragment;
    public final String userName;
    
    @Override
    public final void onClick(View v) {
        FansFragment fragment = this.fragment;
        String userName = this.userName;
        // The context is taken from the clicked view at click time.
        Context context = v.getContext();
        FansFragment.handleFanClick(fragment, userName, context);
    }
    
    public FansClickListener(String userName, FansRespEntity entity, FansFragment fragment) {
        super();
        this.userName = userName;
        this.entity = entity;
        this.fragment = fragment;
    }
}
