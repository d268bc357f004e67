package unnamed;

import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class RotationWheelListener implements HorizontalProgressWheelView.a {
    public final UCropFragment fragment;

    public RotationWheelListener(UCropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b() {
        UCropFragment.d(this.fragment).c();
    }

    @Override
    public void a() {
        UCropFragment.d(this.fragment).e();
    }

    /**
     * The scale step is f times (max - min) / 15000. For example, with a range of 1 to 10 and f =
     * 100, the step is +0.06. Positive deltas go through b, others through c.
     */
    @Override
    public void a(float f, float f2) {
        if (f > 0.0f) {
            UCropFragment.d(this.fragment).b(UCropFragment.d(this.fragment).getCurrentScale() + f * ((UCropFragment.d(this.fragment).getMaxScale() - UCropFragment.d(this.fragment).getMinScale()) / 15000.0f));
        } else {
            UCropFragment.d(this.fragment).c(UCropFragment.d(this.fragment).getCurrentScale() + f * ((UCropFragment.d(this.fragment).getMaxScale() - UCropFragment.d(this.fragment).getMinScale()) / 15000.0f));
        }
    }
}
