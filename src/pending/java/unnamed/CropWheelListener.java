package unnamed;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

/**
 * 裁剪时角度调节滚轮事件
 */
public class CropWheelListener implements HorizontalProgressWheelView.a {
    public CropWheelListener(UCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(float f1, float f2) {
        // The first value is divided by 42, so 84 becomes 2.0; the second value is ignored.
        UCropActivity.c(activity).a(f1 / 42F);
    }

    @Override
    public void b() {
        UCropActivity.c(activity).c();
    }

    @Override
    public void a() {
        UCropActivity.c(activity).e();
    }

    public final UCropActivity activity;
}
