/*
 * Each click passes the held UCropActivity and the value 90 to UCropActivity.a. The clicked view
 * is not used.
 */
package unnamed;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class RotateClickListener implements View.OnClickListener {
    public final UCropActivity activity;

    public RotateClickListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UCropActivity.a(activity, 90);
    }
}
